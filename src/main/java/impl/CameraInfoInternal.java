/*
 * Holds a camera's fixed facts and its observable torch and zoom states; CameraControlInternal
 * writes those states through the package-private fields.
 */
package impl;

import androidx.lifecycle.LiveData;

/** Stand-in for the camera device: a camera's facts and its torch and zoom states. */
public class CameraInfoInternal {
    private final int lensFacing;
    private final int sensorRotation;
    private final boolean flashUnit;
    /**
     * Torch starts at 0, the value CameraControlInternal writes for off.
     */
    final LiveData<Object> torch = new LiveData<>(0);
    final LiveData<Object> zoom;
    final float minZoom;
    final float maxZoom;

    public CameraInfoInternal(int lensFacing, int sensorRotation, boolean flashUnit, float minZoom, float maxZoom) {
        this.lensFacing = lensFacing;
        this.sensorRotation = sensorRotation;
        this.flashUnit = flashUnit;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        // Zoom starts at the minimum ratio with linear zoom 0, in the same R.a_2 argument order
        // (ratio, max, min, linear) that CameraControlInternal uses.
        this.zoom = new LiveData<>(new R.a_2(minZoom, maxZoom, minZoom, 0f));
    }

    public LiveData<Object> torchState() {
        return torch;
    }

    public LiveData<Object> zoomState() {
        return zoom;
    }

    public boolean hasFlashUnit() {
        return flashUnit;
    }

    public int lensFacing() {
        return lensFacing;
    }

    public int sensorRotationDegrees() {
        return sensorRotation;
    }
}
