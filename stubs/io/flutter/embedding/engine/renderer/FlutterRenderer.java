// Stand-in for Flutter's FlutterRenderer: creates surface producers numbered from 0 and keeps their size and callback.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextId = new AtomicLong();

    @Override
    public SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle) {
        return new e_2(nextId.getAndIncrement(), lifecycle);
    }

    /** A surface producer backed by a SurfaceTexture. */
    public static class e_2 implements SurfaceProducer {
        private final long id;
        public final SurfaceLifecycle lifecycle;
        private int width;
        private int height;
        private Surface surface;
        private Callback callback;
        public boolean released;

        public e_2(long id, SurfaceLifecycle lifecycle) {
            this.id = id;
            this.lifecycle = lifecycle;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Surface getSurface() {
            if (surface == null) {
                // The SurfaceTexture is built from the id, with no Flutter engine behind it, so
                // nothing drawn to this surface reaches a Flutter texture.
                surface = new Surface(new SurfaceTexture((int) id));
                if (callback != null) {
                    callback.onSurfaceAvailable();
                }
            }
            return surface;
        }

        @Override
        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handlesCropAndRotation() {
            return false;
        }

        @Override
        public void release() {
            if (surface != null) {
                surface.release();
                surface = null;
                if (callback != null) {
                    callback.onSurfaceCleanup();
                }
            }
            released = true;
        }
    }
}
