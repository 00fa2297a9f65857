package capture;

/** States a capture session reports to its callback. */
public enum CaptureSessionState {
    CONFIGURED, READY, ACTIVE, CLOSED
}
