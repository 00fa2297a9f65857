package capture;

/** Submits one capture request to the processor; its image completes the future. */
public class CaptureRequestResolver implements X1.b_2.c_2 {
    public final CapturePipeline.Processor processor;
    public final int jpegQuality;
    public final int rotation;

    public CaptureRequestResolver(CapturePipeline.Processor processor, int jpegQuality, int rotation) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
    }

    @Override
    public Object i(X1.b_2.a_2 completer) {
        processor.submit(new CapturePipeline.Request(jpegQuality, rotation, completer));
        return "takePictureInternal";
    }
}
