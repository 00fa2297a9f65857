package C3;

/** Receives responses. */
public interface ResponseReceiver {
    void receive(R3.ResponseData response);

    /** Dispatches response events. */
    interface EventDispatcher {
    }
}
