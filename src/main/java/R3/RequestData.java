package R3;

/** A sent request. */
public class RequestData {
}
