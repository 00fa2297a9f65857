package camera;

/** Receives the started preview's description. */
public interface CaptureRequestResult {
    void logic(messages.ResolutionReply reply);
}
