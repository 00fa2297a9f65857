package camera;

/** The initial zoom could not be set. */
public final class ZoomSetupError extends Exception {
    public ZoomSetupError() {
        super("Error setting the initial zoom");
    }
}
