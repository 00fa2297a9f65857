/*
 * An immutable container; the spans list is stored as passed, not copied.
 */
package spans;

import java.util.List;

/** Text with span ranges. */
public class StyledText {
    public final String text;
    public final List<Range> spans;

    public StyledText(String text, List<Range> spans) {
        this.text = text;
        this.spans = spans;
    }

    /**
     * Nothing checks that start is at most end, or that either lies within text.
     */
    public static class Range {
        public final Object span;
        public final int start;
        public final int end;

        public Range(Object span, int start, int end) {
            this.span = span;
            this.start = start;
            this.end = end;
        }
    }
}
