package lifecycle;

import java.util.List;

/** Process camera provider: the c0.e_2 provider under its lifecycle name. */
public class CameraProvider extends c0.e_2 {
    public final Cameras lifecycleCameras = new Cameras(a.e.cameras);

    public Cameras getLifecycleCameras() {
        return lifecycleCameras;
    }

    /** Removes the use cases from every camera. */
    public void unbind(List<?> useCases) {
        for (c0.b_2 camera : lifecycleCameras.cameras) camera.useCases.removeAll(useCases);
    }

    /** Lifecycle cameras of this provider (the same list as a.e). */
    public static class Cameras {
        public final List<c0.b_2> cameras;

        Cameras(List<c0.b_2> cameras) {
            this.cameras = cameras;
        }

        public void unbindAll() {
            for (c0.b_2 camera : cameras) camera.useCases.clear();
        }
    }
}
