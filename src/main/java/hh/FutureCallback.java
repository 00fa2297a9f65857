package hh;

/** Future callback: passes the outcome to callback as a kotlin.Result (see CallbackResult). */
public class FutureCallback implements com.google.common.util.concurrent.FutureCallback<Object> {
    public final Object a;

    public FutureCallback(Object callback) {
        this.a = callback;
    }

    @Override
    public void onSuccess(Object result) {
        CallbackResult.success(result, a);
    }

    @Override
    public void onFailure(Throwable t) {
        CallbackResult.failure(t, a);
    }
}
