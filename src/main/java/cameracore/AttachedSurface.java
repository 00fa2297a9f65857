package cameracore;

/** A surface attached to a session with its stream config. */
public class AttachedSurface {
    public final Config config;

    public AttachedSurface(Config config) {
        this.config = config;
    }

    /** The stream use case of the surface. */
    public static class Config {
        private final long streamUseCase;

        public Config(long streamUseCase) {
            this.streamUseCase = streamUseCase;
        }

        public long streamUseCase() {
            return streamUseCase;
        }
    }
}
