package facedetection;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import vision.DetectedFace;

/** Converts face points to [x, y] lists. */
public class FaceConverter {
    /** The landmark of the given type as [x, y], or null when absent. */
    public static List<Double> landmark(DetectedFace face, int type) {
        PointF p = face.landmarks.get(type);
        return p == null ? null : Arrays.asList((double) p.x, (double) p.y);
    }

    /** The contour of the given type as a list of [x, y], or null when absent. */
    public static List<List<Double>> contour(DetectedFace face, int type) {
        List<PointF> points = face.contours.get(type);
        if (points == null) return null;
        List<List<Double>> out = new ArrayList<>();
        for (PointF p : points) out.add(Arrays.asList((double) p.x, (double) p.y));
        return out;
    }
}
