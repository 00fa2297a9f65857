package camerax;

/** Aspect ratios sent over the channel. */
public enum AspectRatio {
    RATIO16TO9, RATIO4TO3, RATIO_DEFAULT, UNKNOWN
}
