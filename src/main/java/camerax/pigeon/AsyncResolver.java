package camerax.pigeon;

import java.util.HashMap;

/** Kind 12: applies the pending capture options on the camera control, then completes. */
public final class AsyncResolver implements X1.b_2.c_2 {
    public final Object target;
    public final int kind;

    public AsyncResolver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object i(X1.b_2.a_2 completer) {
        F.m_2 control = (F.m_2) target;
        synchronized (control.captureOptions.options) {
            control.options = new HashMap<>(control.captureOptions.options);
        }
        completer.b(null);
        return "updateSessionConfigAsync";
    }
}
