package capture;

/** A camera's id and lens facing. */
public class CameraDetails {
    public final String cameraId;
    public final int lensFacing;

    public CameraDetails(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
