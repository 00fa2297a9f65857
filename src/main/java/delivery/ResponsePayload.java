package delivery;

/** A response to deliver. */
public class ResponsePayload {
}
