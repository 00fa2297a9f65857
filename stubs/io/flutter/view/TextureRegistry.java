// Stand-in for Flutter's TextureRegistry: hands out surface producers with their own texture ids.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /**
     * Flutter's registry also creates and registers SurfaceTexture and image textures. This stub
     * only hands out producers.
     */
    SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle);

    enum SurfaceLifecycle {
        manual,
        resetInBackground
    }

    interface SurfaceProducer {
        long id();

        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();

        void setCallback(Callback callback);

        boolean handlesCropAndRotation();

        void release();

        interface Callback {
            default void onSurfaceAvailable() {}

            default void onSurfaceCleanup() {}
        }
    }
}
