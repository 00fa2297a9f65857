// Stand-in for CameraX's ExperimentalCamera2Interop opt-in marker.
package androidx.camera.camera2.interop;

public @interface ExperimentalCamera2Interop {
}
