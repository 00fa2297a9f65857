package r5;

import android.location.Location;
import java.util.HashMap;
import java.util.Map;

/** Location to map. */
public final class l_2 {
    private l_2() {
    }

    public static Map<String, Object> a(Location location) {
        if (location == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        map.put("altitude", location.getAltitude());
        map.put("accuracy", (double) location.getAccuracy());
        map.put("heading", (double) location.getBearing());
        map.put("speed", (double) location.getSpeed());
        map.put("is_mocked", location.isMock());
        return map;
    }
}
