package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera device's still capture pipeline: its processor takes requests and completes them with images. */
public class CapturePipeline {
    public final Processor processor = new Processor();

    /** Keeps pending requests; an image completes the oldest. */
    public static class Processor {
        public final List<Request> pending = new ArrayList<>();

        public void submit(Request request) {
            pending.add(request);
        }

        public void onImage(Object image) {
            if (!pending.isEmpty()) pending.remove(0).completer.set(image);
        }

        public void onError(Throwable error) {
            for (Request r : pending) r.completer.setException(error);
            pending.clear();
        }
    }

    /** One capture with its JPEG quality and rotation. */
    public static class Request {
        public final int jpegQuality;
        public final int rotation;
        public final CallbackToFutureAdapter.Completer<Object> completer;

        public Request(int jpegQuality, int rotation, CallbackToFutureAdapter.Completer<Object> completer) {
            this.jpegQuality = jpegQuality;
            this.rotation = rotation;
            this.completer = completer;
        }
    }
}
