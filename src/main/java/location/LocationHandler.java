/*
 * Stores the most recent Location passed to updateLocation in a public field.
 */
package location;

import android.location.Location;

/** Keeps the latest location. */
public class LocationHandler {
    public Location location;

    public void updateLocation(Location location) {
        this.location = location;
    }
}
