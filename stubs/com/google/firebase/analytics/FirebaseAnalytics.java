// Stand-in for Firebase Analytics: keeps the app instance id and session id it is given and answers them on its executor.
package com.google.firebase.analytics;

import java.util.concurrent.Executor;

public class FirebaseAnalytics {
    public final com.google.android.gms.internal.measurement.d1_2 a;
    private final Executor executor;
    public String appInstanceId;
    public Long sessionId;

    public FirebaseAnalytics(com.google.android.gms.internal.measurement.d1_2 a, Executor executor) {
        this.a = a;
        this.executor = executor;
    }

    /** The executor its calls run on. */
    public Executor b() {
        return executor;
    }
}
