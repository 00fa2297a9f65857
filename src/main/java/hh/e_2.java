package hh;

/** Aspect ratio fallback rules. */
public enum e_2 {
    NONE,
    AUTO,
    UNKNOWN
}
