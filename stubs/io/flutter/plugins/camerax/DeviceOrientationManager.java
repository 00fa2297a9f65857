// Stand-in for the CameraX plugin's device orientation manager: its api and the orientation listener state.
package io.flutter.plugins.camerax;

import android.view.OrientationEventListener;

import camerax.OrientationHandler;

public class DeviceOrientationManager {
    public final OrientationHandler api;
    public OrientationEventListener orientationEventListener;
    public Object lastOrientation;

    public DeviceOrientationManager(OrientationHandler api) {
        this.api = api;
    }

    /** The listener under its other name. */
    public OrientationEventListener getOrientationListener() {
        return orientationEventListener;
    }

    public void setOrientationListener(OrientationEventListener listener) {
        orientationEventListener = listener;
    }

    /** The last orientation seen, or the one of the default display. */
    public Object currentOrientation() {
        if (lastOrientation != null) return lastOrientation;
        if (!(api.registrar instanceof camerax.ApiRegistrar)) return "UNKNOWN";
        android.view.Display display = ((camerax.ApiRegistrar) api.registrar).currentDisplay();
        int rotation = display == null ? 0 : display.getRotation();
        return new String[] {"PORTRAIT_UP", "LANDSCAPE_LEFT", "PORTRAIT_DOWN", "LANDSCAPE_RIGHT"}[rotation & 3];
    }
}
