/*
 * Non-instantiable container for ContextHolder, which keeps the Android Context given at
 * construction.
 */
package payments;

/** Payments module. */
public final class PaymentsModule {
    private PaymentsModule() {}

    /** Holds the app context. */
    public static class ContextHolder {
        public final android.content.Context context;

        public ContextHolder(android.content.Context context) {
            this.context = context;
        }
    }
}
