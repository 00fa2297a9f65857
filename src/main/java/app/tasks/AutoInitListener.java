/*
 * Reacts to any signal by checking owner.b() and, when that returns true, calling l() on the
 * enclosing FirebaseMessaging instance; the signal itself is never read.
 */
package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements signals.SignalHandler {
    public final FirebaseMessaging.a_2 owner;

    public AutoInitListener(FirebaseMessaging.a_2 owner) {
        this.owner = owner;
    }

    @Override // signals.SignalHandler
    public final void onResult(signals.Signal signal) {
        FirebaseMessaging.a_2 current = this.owner;
        if (current.b()) {
            com.google.firebase.messaging.a_2 staticRef = FirebaseMessaging.m;
            current.this$0.l();
        }
    }
}
