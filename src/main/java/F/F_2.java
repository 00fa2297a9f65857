package F;

import android.view.Display;

/** Display-oriented metering point factory for a display and camera, sized a x b. */
public class F_2 {
    public final Display display;
    public final t_2 cameraInfo;
    public final float a;
    public final float b;

    public F_2(Display display, t_2 cameraInfo, float a, float b) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.a = a;
        this.b = b;
    }
}
