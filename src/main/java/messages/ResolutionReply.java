/*
 * Immutable reply carrying the result of a scanner start: the preview size as doubles, the device
 * orientation as a string, the sensor rotation, whether crop and rotation are handled, the torch
 * state, the texture id, the camera count and an optional camera direction.
 */
package messages;

/** Reply of a scanner start. */
public final class ResolutionReply {
    public final double width;
    public final double height;
    public final String deviceOrientation;
    public final int sensorRotation;
    public final boolean handlesCropAndRotation;
    public final int torchState;
    public final long textureId;
    public final int numberOfCameras;
    /**
     * Boxed Integer, unlike the other numeric fields, so it can hold null.
     */
    public final Integer cameraDirection;

    public ResolutionReply(double width, double height, String deviceOrientation, int sensorRotation,
            boolean handlesCropAndRotation, int torchState, long textureId, int numberOfCameras,
            Integer cameraDirection) {
        this.width = width;
        this.height = height;
        this.deviceOrientation = deviceOrientation;
        this.sensorRotation = sensorRotation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.torchState = torchState;
        this.textureId = textureId;
        this.numberOfCameras = numberOfCameras;
        this.cameraDirection = cameraDirection;
    }
}
