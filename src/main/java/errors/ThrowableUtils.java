/*
 * Attaches one throwable to another as suppressed by delegating to Kotlin's addSuppressed helper.
 */
package errors;

/** Throwable helpers. */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
