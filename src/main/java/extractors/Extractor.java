package extractors;

/** Reads media samples out of a container. */
public interface Extractor {
}
