// Stand-in for CameraX's VideoOutput: where video frames go.
package androidx.camera.video;

public interface VideoOutput {
}
