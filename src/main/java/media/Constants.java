/*
 * Holds the constant DEFAULT_LABEL; the private constructor prevents instantiation.
 */
package media;

/** Media constants. */
public final class Constants {
    public static final String DEFAULT_LABEL = "und";

    private Constants() {
    }
}
