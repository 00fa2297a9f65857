package provider;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera device: the cameras of the device and the use cases bound to them. */
public class ProcessCameraProvider {
    public final List<impl.CameraInfoInternal> cameras = new ArrayList<>();
    public final Repository cameraRepository = new Repository();

    public List<impl.CameraInfoInternal> availableCameraInfos() {
        return cameras;
    }

    /**
     * Binds the use cases to the first camera with the selector's facing. The analysis gets the
     * bound size of its resolution selector.
     */
    public BoundCamera bindToLifecycle(androidx.lifecycle.LifecycleOwner owner, core.CameraSelector selector,
            core.Preview preview, core.ImageAnalysis analysis) {
        for (impl.CameraInfoInternal info : cameras) {
            if (info.lensFacing() != selector.lensFacing) continue;
            Object sel = analysis.config.option(impl.OutputConfig.RESOLUTION_SELECTOR);
            if (sel instanceof resolution.ResolutionSelection) {
                analysis.attach(((resolution.ResolutionSelection) sel).resolution.boundSize);
            }
            BoundCamera camera = new BoundCamera(new impl.ForwardingCameraInfo(info), new impl.CameraControlInternal(info));
            cameraRepository.bound.add(camera);
            return camera;
        }
        throw new IllegalArgumentException("No available camera can be found");
    }

    /** Bound cameras. */
    public static final class Repository {
        public final List<BoundCamera> bound = new ArrayList<>();

        public void unbindAll() {
            bound.clear();
        }
    }

    /** A camera with use cases bound. */
    public static final class BoundCamera {
        private final impl.CameraInfoInternal info;
        private final impl.CameraControlInternal control;

        BoundCamera(impl.CameraInfoInternal info, impl.CameraControlInternal control) {
            this.info = info;
            this.control = control;
        }

        public Object cameraInfo() {
            return info;
        }

        public Object cameraControl() {
            return control;
        }
    }
}
