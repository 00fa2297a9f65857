package render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

/** GL renderer state: its config, the textures it draws from and the surfaces it gave out. */
public class Renderer implements SurfaceTexture.OnFrameAvailableListener {
    public final RendererConfig config;
    public final Executor executor;
    public final Handler handler;
    public int surfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int framesAvailable;

    public Renderer(RendererConfig config, Executor executor, Handler handler) {
        this.config = config;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        framesAvailable++;
    }
}
