package d0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the camera device's video capabilities: encoder profiles registered per camera and quality. */
public class N_2 {
    private static final Map<Object, Map<x_2, f0.f_2>> PROFILES = new HashMap<>();
    public final Object a;
    public final int b;

    public N_2(Object cameraInfo, int source) {
        this.a = cameraInfo;
        this.b = source;
    }

    /** A camera is known by its id, so every info object of one camera shares its profiles. */
    private static Object key(Object cameraInfo) {
        return cameraInfo instanceof M.M_2 ? ((M.M_2) cameraInfo).a : cameraInfo;
    }

    /** Registers the profiles a camera has for a quality. */
    public static void e(Object cameraInfo, x_2 quality, f0.f_2 profiles) {
        synchronized (PROFILES) {
            PROFILES.computeIfAbsent(key(cameraInfo), k -> new HashMap<>()).put(quality, profiles);
        }
    }

    /** Profiles for the quality, or null; only SDR has profiles. */
    public f0.f_2 d(x_2 quality, F.G_2 range) {
        if (range != F.G_2.d) {
            return null;
        }
        synchronized (PROFILES) {
            Map<x_2, f0.f_2> byQuality = PROFILES.get(key(a));
            return byQuality == null ? null : byQuality.get(quality);
        }
    }
}
