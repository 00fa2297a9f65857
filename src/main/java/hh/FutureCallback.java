package hh;

/** Future callback: passes the outcome to callback as a kotlin.Result (see X1_2). */
public class FutureCallback implements com.google.common.util.concurrent.FutureCallback<Object> {
    public final Object a;

    public FutureCallback(Object callback) {
        this.a = callback;
    }

    @Override
    public void onSuccess(Object result) {
        X1_2.b(result, a);
    }

    @Override
    public void onFailure(Throwable t) {
        X1_2.a(t, a);
    }
}
