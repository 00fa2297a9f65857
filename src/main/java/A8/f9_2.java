package A8;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Camera executors: m() posts to the main thread, e() runs in place. */
public final class f9_2 {
    private f9_2() {}

    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    public static Executor m() {
        return MAIN;
    }

    public static Executor e() {
        return Runnable::run;
    }
}
