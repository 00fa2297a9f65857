// Stand-in for Firebase Messaging: keeps the token, the auto-init flag and the delete worker it is given.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 m;
    /** The app the token belongs to; must be set before a delete. */
    public Object a;
    public work.Worker b;
    public final a_2 f;
    public String token;
    public int syncRequests;
    /** The default instance. */
    public static FirebaseMessaging instance;

    public FirebaseMessaging(Object app, work.Worker worker, boolean autoInit) {
        this.a = app;
        this.b = worker;
        this.f = new a_2(this, autoInit);
    }

    public static FirebaseMessaging getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseMessaging is not initialized");
        return instance;
    }

    /** Gives the current token; fails while there is none. */
    public String a() throws java.io.IOException {
        if (token == null) throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
        return token;
    }

    /** Starts a token sync. */
    public void l() {
        syncRequests++;
    }

    /** Auto-init setting of its messaging instance. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public boolean enabled;

        public a_2(FirebaseMessaging outer, boolean enabled) {
            this.this$0 = outer;
            this.enabled = enabled;
        }

        public boolean b() {
            return enabled;
        }
    }
}
