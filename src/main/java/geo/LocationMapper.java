/*
 * Copies a Location's fields into a string-keyed map.
 */
package geo;

import android.location.Location;
import java.util.HashMap;

/** Flattens a location into the map sent to Dart. */
public final class LocationMapper {
    private LocationMapper() {}

    public static HashMap<String, Object> toHashMap(Location l) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("latitude", l.getLatitude());
        m.put("longitude", l.getLongitude());
        // Fix time in milliseconds since the epoch.
        m.put("timestamp", l.getTime());
        m.put("altitude", l.getAltitude());
        // Accuracy, bearing and speed are floats, widened to double so every number but the
        // timestamp is a double.
        m.put("accuracy", (double) l.getAccuracy());
        // Bearing in degrees is sent under the key heading.
        m.put("heading", (double) l.getBearing());
        m.put("speed", (double) l.getSpeed());
        m.put("is_mocked", l.isMock());
        return m;
    }
}
