package L;

import java.util.function.Consumer;

/** Postview of a capture: its session while in progress, and where images go. */
public final class PostviewRequest {
    public volatile Object session;
    public final Output imageOutput;

    public PostviewRequest(Object session, Consumer<ImageEvent> consumer) {
        this.session = session;
        this.imageOutput = new Output(consumer);
    }

    /** Consumer of postview images. */
    public static final class Output {
        public final Consumer<ImageEvent> consumer;

        public Output(Consumer<ImageEvent> consumer) {
            this.consumer = consumer;
        }
    }
}
