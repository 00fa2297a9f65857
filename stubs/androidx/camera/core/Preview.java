// Stand-in for CameraX Preview: keeps the surface provider it is given.
package androidx.camera.core;

public class Preview {
    public volatile Object surfaceProvider;

    /** setSurfaceProvider. */
    public void J(Object provider) {
        this.surfaceProvider = provider;
    }
}
