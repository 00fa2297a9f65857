package W9;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

/** Thread factory: threads run with priority c and thread policy d. */
public class a_2 implements ThreadFactory {
    public final String a;
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(String name, int priority, StrictMode.ThreadPolicy policy) {
        this.a = name;
        this.c = priority;
        this.d = policy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new camerax.pigeon.MultiTaskRunnable(this, r, 11), a);
    }
}
