package camerax;

/** Fallback rules of an aspect ratio strategy. */
public enum AspectRatioStrategyFallbackRule {
    AUTO, NONE, UNKNOWN
}
