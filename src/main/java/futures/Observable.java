/*
 * Holds the callback type for observed values.
 */
package futures;

/** Observable value types. */
public final class Observable {
    private Observable() {}

    public interface Callback {
        /**
         * Called with each observed value.
         */
        void onValue(Object value);
    }
}
