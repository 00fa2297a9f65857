package camera;

/** The use cases could not be bound to the lifecycle. */
public final class CameraBindError extends Exception {
    public CameraBindError() {
        super("Error binding camera use cases");
    }
}
