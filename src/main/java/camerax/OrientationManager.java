package camerax;

import io.flutter.plugins.camerax.DeviceOrientationManager;

/** The device orientation manager; handler is its api. */
public class OrientationManager extends DeviceOrientationManager {
    public final OrientationHandler handler;

    public OrientationManager(OrientationHandler handler) {
        super(handler);
        this.handler = handler;
    }
}
