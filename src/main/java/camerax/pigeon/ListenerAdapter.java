package camerax.pigeon;

/** Sends a finished task's result or error through the Firebase reply (kind 15). */
public final class ListenerAdapter extends TaskCompleteListener {
    public ListenerAdapter(firebase.FirebaseReply reply, int kind) {
        super(reply, kind);
    }
}
