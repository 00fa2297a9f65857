/*
 * Camera info that copies its delegate's facts at construction and forwards torch state, zoom
 * state and sensor rotation to the delegate.
 */
package impl;

import androidx.lifecycle.LiveData;

/** Camera info that hands every question on to its delegate. */
public class ForwardingCameraInfo extends CameraInfoInternal {
    public final CameraInfoInternal delegate;

    public ForwardingCameraInfo(CameraInfoInternal delegate) {
        // The superclass builds its own torch and zoom LiveData, but the overrides return the
        // delegate's, so observers see the delegate's updates.
        super(delegate.lensFacing(), delegate.sensorRotationDegrees(), delegate.hasFlashUnit(), delegate.minZoom, delegate.maxZoom);
        this.delegate = delegate;
    }

    @Override
    public LiveData<Object> torchState() {
        return delegate.torchState();
    }

    @Override
    public LiveData<Object> zoomState() {
        return delegate.zoomState();
    }

    @Override
    public int sensorRotationDegrees() {
        return delegate.sensorRotationDegrees();
    }
}
