package geo;

/** Receives location updates. */
public interface LocationCallback {
    void onLocation(android.location.Location location);
}
