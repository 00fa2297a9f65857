// Stand-in for CameraX's VideoCapture use case: its output and capture request options.
package androidx.camera.video;

import java.util.HashMap;
import java.util.Map;

public class VideoCapture<T extends VideoOutput> {
    public final T output;
    public final Map<Object, Object> options;

    VideoCapture(T output, Map<Object, Object> options) {
        this.output = output;
        this.options = options;
    }

    public T getOutput() {
        return output;
    }

    public static class Builder<T extends VideoOutput> {
        final T output;
        public final Map<Object, Object> options = new HashMap<>();

        public Builder(T output) {
            this.output = output;
        }

        public VideoCapture<T> build() {
            return new VideoCapture<>(output, new HashMap<>(options));
        }
    }
}
