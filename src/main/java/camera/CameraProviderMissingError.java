package camera;

/** The camera provider could not be obtained. */
public final class CameraProviderMissingError extends Exception {
    public CameraProviderMissingError() {
        super("Camera provider is not available");
    }
}
