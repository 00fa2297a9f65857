package capture;

import java.util.ArrayList;
import java.util.List;

/** Request processor over a capture session and its processor surfaces; keeps what it submits. */
public class ProcessingSession {
    public final CaptureSession session;
    public final List<core.ProcessorSurface> surfaces;
    public final List<Object> submitted = new ArrayList<>();

    public ProcessingSession(CaptureSession session, List<core.ProcessorSurface> surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }

    public void submit(Object captureConfig) {
        submitted.add(captureConfig);
    }
}
