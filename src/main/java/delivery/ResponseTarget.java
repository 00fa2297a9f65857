package delivery;

/** Receives a response payload. */
public interface ResponseTarget {
    void deliver(ResponsePayload payload);
}
