/*
 * Holds only a listener interface; the private constructor prevents instances.
 */
package dispatch;

/** Dispatches responses. */
public final class ResponseDispatcher {
    private ResponseDispatcher() {}

    public interface ResponseListener {
        void onResponse(delivery.ResponseTarget target);
    }
}
