package listeners;

import imaging.OutputSurfaceRequest;
import processing.Processor;

/** Runs when a request is cancelled; the processor stops expecting its frames. */
public class FrameListener implements Runnable {
    public final Processor processor;
    public final OutputSurfaceRequest request;

    public FrameListener(Processor processor, OutputSurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void run() {
        request.cancelled = true;
    }
}
