package core;

/** Preview use case; its surface provider is asked for the surface. */
public final class Preview {
    public cameracore.CameraPreview.SurfaceSupplier surfaceProvider;

    public void setSurfaceProvider(cameracore.CameraPreview.SurfaceSupplier provider) {
        this.surfaceProvider = provider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
