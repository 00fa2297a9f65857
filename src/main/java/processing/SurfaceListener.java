/*
 * Consumer run when an output surface request finishes with its input: it detaches and releases
 * the texture and surface, decrements the processor's count of live surfaces and lets the
 * processor finish a pending release.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

import imaging.OutputSurfaceRequest;

/** Frees an input surface once its request is done with it. */
public class SurfaceListener implements Consumer<Object> {
    public final Processor processor;
    public final OutputSurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceListener(Processor processor, OutputSurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // Detached before release so no frame callback reaches the released texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.frameCount--;
        processor.release();
    }
}
