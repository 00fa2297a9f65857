// Stand-in for CameraX's FallbackStrategy for a quality selector.
package androidx.camera.video;

public class FallbackStrategy {
}
