package camera;

import app.tasks2.SurfaceRequest;
import io.flutter.view.TextureRegistry;

/** Surface producer callback of one surface request. */
public class SurfaceProducerCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final SurfaceRequest request;

    public SurfaceProducerCallback(SurfaceRequest request) {
        this.request = request;
    }
}
