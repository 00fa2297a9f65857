package extractors;

/** Creates the extractors to try. */
public interface ExtractorFactory {
    Extractor[] createAll();
}
