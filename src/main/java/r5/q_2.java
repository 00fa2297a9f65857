/*
 * Callback receiving each Location through its single method e.
 */
package r5;

import android.location.Location;

/** Location listener. */
public interface q_2 {
    void e(Location location);
}
