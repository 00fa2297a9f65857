/*
 * Converts a Location to a map through LocationMapper, passing null through as null.
 */
package r5;

import android.location.Location;
import java.util.Map;

/** Location to map. */
public final class l_2 {
    private l_2() {
    }

    public static Map<String, Object> a(Location location) {
        return location == null ? null : geo.LocationMapper.toHashMap(location);
    }
}
