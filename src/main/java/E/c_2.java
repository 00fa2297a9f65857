package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Capture request options control: pending flag b, active a, completer g, executor d, camera control c. */
public class c_2 {
    public boolean a = true;
    public boolean b;
    public final F.m_2 c;
    public final Executor d;
    public CallbackToFutureAdapter.Completer<Object> g;
    public final Map<Object, Object> options = new HashMap<>();

    public c_2(Executor d, F.m_2 c) {
        this.d = d;
        this.c = c;
        if (c != null) c.captureOptions = this;
    }
}
