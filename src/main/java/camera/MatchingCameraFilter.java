package camera;

import capture.CameraDetails;
import java.util.ArrayList;
import java.util.List;

/** Camera filter that keeps only the given camera. */
public class MatchingCameraFilter {
    public final CameraDetails camera;

    public MatchingCameraFilter(CameraDetails camera) {
        this.camera = camera;
    }

    public List<CameraDetails> filter(List<CameraDetails> cameras) {
        List<CameraDetails> out = new ArrayList<>();
        for (CameraDetails c : cameras) if (c.equals(camera)) out.add(c);
        return out;
    }
}
