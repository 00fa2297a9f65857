package camera;

/** Aspect ratio choices. */
public enum AspectRatioOption {
    RATIO16TO9, RATIO4TO3, RATIO_DEFAULT, UNKNOWN
}
