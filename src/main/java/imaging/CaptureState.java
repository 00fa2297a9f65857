package imaging;

import capture.CapturePipeline;

/** Capture state; pipeline is null until the camera is bound. */
public class CaptureState {
    public final CapturePipeline pipeline;

    public CaptureState(CapturePipeline pipeline) {
        this.pipeline = pipeline;
    }
}
