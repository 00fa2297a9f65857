/*
 * A namespace only: the private constructor stops instances, and it holds the listener type.
 */
package responses;

/** Response bus. */
public final class ResponseBus {
    private ResponseBus() {}

    public interface ResponseListener {
        void accept(Object value);
    }
}
