// Stand-in for CameraX's VideoCapture use case (d0.X_2): its output and capture request options.
package androidx.camera.video;

import java.util.HashMap;
import java.util.Map;

public class VideoCapture<T extends VideoOutput> extends d0.X_2<T> {
    public final Map<Object, Object> options;

    VideoCapture(T output, Map<Object, Object> options) {
        super(output);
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
