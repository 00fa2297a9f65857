/*
 * Resolver that turns one still capture into a future. On attach, it queues a request carrying the
 * JPEG quality, the rotation and the future's completer. The processor completes its oldest
 * pending request with each image and fails every pending request on error.
 */
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Submits one capture request to the processor; its image completes the future. */
public class CaptureRequestResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final CapturePipeline.Processor processor;
    public final int jpegQuality;
    public final int rotation;

    public CaptureRequestResolver(CapturePipeline.Processor processor, int jpegQuality, int rotation) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        processor.submit(new CapturePipeline.Request(jpegQuality, rotation, completer));
        // The returned string only labels the future for debugging.
        return "takePictureInternal";
    }
}
