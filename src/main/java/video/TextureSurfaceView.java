package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** Video view that renders into a Surface made from a texture. */
public final class TextureSurfaceView {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture texture;
    public Surface surface;

    /** Told of each new surface. */
    public interface SurfaceListener {
        void onSurface(Surface surface);
    }
}
