package camera;

import android.view.Surface;
import androidx.core.util.Consumer;

/** Releases the supplied surface once the request is done with it. */
public class SurfaceResultHandler implements Consumer<Object> {
    public final Surface surface;
    public final int kind;

    public SurfaceResultHandler(Surface surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        surface.release();
    }
}
