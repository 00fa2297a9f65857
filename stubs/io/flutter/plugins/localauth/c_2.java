// Stand-in for local_auth's authentication helper: keeps the request and the prompt it starts.
package io.flutter.plugins.localauth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class c_2 implements Application.ActivityLifecycleCallbacks {
    public final Object lifecycle;
    public final Object activity;
    public final e_2.b_2 options;
    public final e_2.d_2 strings;
    public final C6.i_2 completionHandler;
    public final boolean allowCredentials;
    /** Executor the prompt reports on. */
    public final Executor J;
    /** What the prompt shows: the strings. */
    public final e_2.d_2 H;
    /** The prompt once started. */
    public Object L;

    public c_2(Object lifecycle, Object activity, e_2.b_2 options, e_2.d_2 strings, C6.i_2 completionHandler, boolean allowCredentials) {
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.options = options;
        this.strings = strings;
        this.completionHandler = completionHandler;
        this.allowCredentials = allowCredentials;
        Handler main = new Handler(Looper.getMainLooper());
        this.J = main::post;
        this.H = strings;
    }

    /** Called when the prompt ends: hands the result to the completion handler. */
    public void a(e_2.c_2 result) {
        completionHandler.a(result);
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
