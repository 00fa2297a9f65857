package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Gets a renderer's surface back when the consumer is done: frees it and lowers the count. */
public final class FrameListener implements androidx.core.util.Consumer<Object> {
    public final Renderer renderer;
    public final SurfaceTexture texture;
    public final Surface surface;

    public FrameListener(Renderer renderer, SurfaceTexture texture, Surface surface) {
        this.renderer = renderer;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        surface.release();
        texture.release();
        renderer.surfaceCount--;
    }
}
