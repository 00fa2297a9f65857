/*
 * Wraps Guava's checkArgument, which throws IllegalArgumentException when ok is false and formats
 * value into template.
 */
package checks;

import com.google.common.base.Preconditions;

/** Argument checks. */
public final class Decoder {
    private Decoder() {}

    public static void checkArgument(long value, String template, boolean ok) {
        Preconditions.checkArgument(ok, template, value);
    }
}
