package R3;

/** A received response. */
public class ResponseData {
}
