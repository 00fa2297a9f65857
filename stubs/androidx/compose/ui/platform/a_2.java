// Stand-in for Compose's Android view: keeps the pending hover-exit event and the events it dispatches.
package androidx.compose.ui.platform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public boolean X0;
    public MotionEvent R0;
    public final List<MotionEvent> dispatched = new ArrayList<>();

    /** Dispatches a hover event. */
    public void L(MotionEvent event) {
        dispatched.add(event);
        if (event == R0) R0 = null;
    }
}
