package camerax;

import android.content.Context;
import android.view.OrientationEventListener;

/** Orientation sensor listener of an orientation manager; keeps the last angle. */
public class OrientationListener extends OrientationEventListener {
    public final OrientationManager manager;
    public int degrees = ORIENTATION_UNKNOWN;

    public OrientationListener(OrientationManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        degrees = orientation;
    }
}
