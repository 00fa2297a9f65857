package camera;

import android.content.Context;

/** Holds the context camera services come from. */
public class CameraHost {
    public final Context context;

    public CameraHost(Context context) {
        this.context = context;
    }
}
