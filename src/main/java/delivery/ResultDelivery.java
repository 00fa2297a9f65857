package delivery;

/** Hands a credential result to its callback. */
public class ResultDelivery {
    private final Callback callback;

    public ResultDelivery(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void onResult(auth.AuthResult result);
    }
}
