package camerax;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/** Registrar of the camera pigeon APIs: the app context and the instance manager. */
public class ApiRegistrar {
    public final Context context;
    public final hh.D_2 instanceManager;

    public ApiRegistrar(Context context, hh.D_2 instanceManager) {
        this.context = context;
        this.instanceManager = instanceManager;
    }

    /** The default display, or null without a window manager. */
    public Display currentDisplay() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }
}
