package passkeys;

/** Hands the credential manager's outcome to the response callback. */
public class ErrorForwarder implements y2.n_2<Object, Object> {
    public final ResponseCallback callback;

    public ErrorForwarder(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object result) {
        callback.success(result);
    }

    @Override
    public void b(Object error) {
        callback.fail((Throwable) error);
    }
}
