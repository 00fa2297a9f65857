/*
 * Enum of location error codes, each carrying a readable description returned by f().
 */
package q5;

/** Location error codes with their descriptions. */
public enum b_2 {
    locationServicesDisabled("Location services are disabled. To receive location updates the location services should be enabled."),
    permissionDenied("User denied permissions to access the device's location.");

    private final String description;

    b_2(String description) {
        this.description = description;
    }

    /**
     * Returns the message text passed to the constant's constructor.
     */
    public String f() {
        return description;
    }
}
