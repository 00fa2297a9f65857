/*
 * Mutable record of one detected face: bounding box, head Euler angles, probabilities, tracking
 * id, and landmark points and contour point lists keyed by integer type.
 */
package vision;

import android.graphics.PointF;
import android.graphics.Rect;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A detected face; probabilities outside [0, 1] and trackingId -1 mean not computed. */
public class DetectedFace {
    public Rect boundingBox = new Rect();
    public float headEulerAngleX;
    public float headEulerAngleY;
    public float headEulerAngleZ;
    /**
     * The probabilities start at -1, outside [0, 1], and trackingId starts at -1, meaning not
     * computed until set.
     */
    public float smilingProbability = -1f;
    public float leftEyeOpenProbability = -1f;
    public float rightEyeOpenProbability = -1f;
    public int trackingId = -1;
    public final Map<Integer, PointF> landmarks = new HashMap<>();
    public final Map<Integer, List<PointF>> contours = new HashMap<>();
}
