package d0;

import java.util.concurrent.atomic.AtomicReference;

/** Recorder: its media spec and the last value set on it. */
public class G_2 implements androidx.camera.video.VideoOutput {
    public final AtomicReference<Object> E = new AtomicReference<>();
    public Object u;
    public Object g0;

    /** The current value of an observable. */
    public static Object l(AtomicReference<Object> observable) {
        return observable.get();
    }

    /** Recorder task holding its recorder val$b. */
    public static final class c {
        public final G_2 val$b;

        public c(G_2 b) {
            this.val$b = b;
        }
    }
}
