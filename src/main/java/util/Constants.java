package util;

/** Shared log tag. */
public final class Constants {
    public static final String TAG = "VideoRenderer";

    private Constants() {}
}
