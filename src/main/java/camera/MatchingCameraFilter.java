package camera;

import capture.CameraDetails;

/** Camera filter that keeps only the given camera. */
public class MatchingCameraFilter {
    public final CameraDetails camera;

    public MatchingCameraFilter(CameraDetails camera) {
        this.camera = camera;
    }
}
