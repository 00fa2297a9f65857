package audio;

import java.util.concurrent.Executor;

/** An audio source released on its own executor. */
public class AudioSourceHandle {
    public final Executor executor;
    public boolean released;

    public AudioSourceHandle(Executor executor) {
        this.executor = executor;
    }
}
