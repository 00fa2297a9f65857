// Stand-in for androidx's ComponentActivity: an Activity with its fully-drawn report executor.
package androidx.activity;

import android.app.Activity;

import java.util.concurrent.Executor;

public class ComponentActivity extends Activity implements androidx.lifecycle.LifecycleOwner {
    /** Keeps the last runnable handed to it in D until it is run. */
    public static class f_2 implements Executor {
        public Runnable D;

        @Override
        public void execute(Runnable runnable) {
            D = runnable;
        }
    }
}
