package app.tasks2;

import android.view.Surface;

/** A surface with the event code it was sent with. */
public final class SurfaceEvent {
    public final int code;
    public final Surface surface;

    public SurfaceEvent(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
