package cameracore;

import app.tasks2.SurfaceRequest;

/** Preview use case: hands its surface requests to the supplier set on it. */
public class CameraPreview {
    public SurfaceSupplier supplier;

    public void setSurfaceSupplier(SurfaceSupplier supplier) {
        this.supplier = supplier;
    }

    public void request(SurfaceRequest request) {
        if (supplier != null) supplier.provideSurface(request);
    }

    /** Provides the surface of a request. */
    public interface SurfaceSupplier {
        void provideSurface(SurfaceRequest request);
    }
}
