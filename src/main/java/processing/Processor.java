package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.SequentialExecutor;

/** GL surface processor stand-in: counts its input surfaces and frames. */
public class Processor implements SurfaceTexture.OnFrameAvailableListener {
    public final GlConfig config;
    public final SequentialExecutor executor;
    public final Handler frameHandler;
    public int frameCount;
    public int framesAvailable;
    public boolean releaseRequested;
    public boolean released;

    public Processor(GlConfig config, SequentialExecutor executor, Handler frameHandler) {
        this.config = config;
        this.executor = executor;
        this.frameHandler = frameHandler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        framesAvailable++;
    }

    /** Releases once asked to and no input surface is left. */
    public void release() {
        if (releaseRequested && frameCount <= 0) released = true;
    }
}
