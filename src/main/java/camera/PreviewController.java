package camera;

import java.util.concurrent.Executor;

/** Scanner preview state shared by the bind task and its callbacks. */
public class PreviewController implements PreviewApi {
    public provider.ProcessCameraProvider cameraProvider;
    public io.flutter.view.TextureRegistry textureRegistry;
    public io.flutter.view.TextureRegistry.SurfaceProducer surfaceProducer;
    public core.Preview preview;
    public core.ImageAnalysis analysis;
    public OrientationTracker orientationTracker;
    public Executor analysisExecutor;
    public core.ImageAnalysis.Analyzer analyzer;
    public Object activity;
    public provider.ProcessCameraProvider.BoundCamera binding;

    /** Observer that hands each value to a consumer. */
    public static final class LambdaObserver implements androidx.lifecycle.Observer<Object> {
        private final util.ValueConsumer consumer;

        public LambdaObserver(util.ValueConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onChanged(Object value) {
            consumer.accept(value);
        }
    }
}
