package cameracore;

import app.tasks2.SurfaceRequest;

/** Preview use case types; the use case itself is core.Preview. */
public class CameraPreview {
    /** Provides the surface of a request. */
    public interface SurfaceSupplier {
        void provideSurface(SurfaceRequest request);
    }
}
