package camerastate;

/** Gives the camera state; held by CameraDependencies. */
public interface CameraStateProvider {
}
