/*
 * Extractor whose body holds only the text parser factory and the flags given at construction.
 */
package containers;

import extractors.Extractor;
import text.TextParser;

/** Extractor of fragmented containers. */
public final class FragmentExtractor implements Extractor {
    public final TextParser.Factory parserFactory;
    public final int flags;

    public FragmentExtractor(TextParser.Factory parserFactory, int flags) {
        this.parserFactory = parserFactory;
        this.flags = flags;
    }
}
