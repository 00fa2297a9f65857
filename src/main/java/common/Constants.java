/*
 * Holds a shared label string; the private constructor prevents instances.
 */
package common;

/** Shared labels. */
public final class Constants {
    public static final String label = "MediaCodecVideoRenderer";

    private Constants() {}
}
