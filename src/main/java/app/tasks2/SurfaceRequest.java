package app.tasks2;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** Asks for a surface at a resolution; keeps what it is given and hands it back when done. */
public class SurfaceRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    private Executor executor;
    private Consumer<Object> listener;

    public SurfaceRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

    /** The consumer is done with the surface; the provider's listener gets it back. */
    public void finish() {
        if (listener != null) executor.execute(() -> listener.accept(surface));
    }
}
