package imaging;

import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Asks for a surface of a size; keeps what is provided and reports back when done. */
public class OutputSurfaceRequest {
    public final Size size;
    public final List<Runnable> listeners = new ArrayList<>();
    public Surface surface;
    public boolean cancelled;
    private Executor resultExecutor;
    private Consumer<Object> resultListener;

    public OutputSurfaceRequest(Size size) {
        this.size = size;
    }

    public void addListener(Executor executor, Runnable listener) {
        listeners.add(() -> executor.execute(listener));
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    /** Cancels the request; its listeners run. */
    public void cancel() {
        for (Runnable l : listeners) l.run();
    }

    /** The consumer is done with the surface; the provider's listener gets it back. */
    public void finish() {
        if (resultListener != null) resultExecutor.execute(() -> resultListener.accept(surface));
    }
}
