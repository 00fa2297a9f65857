package hh;

/** Future callback: passes the outcome to callback as a result box. */
public class FutureCallback implements com.google.common.util.concurrent.FutureCallback<Object> {
    public final Object a;

    public FutureCallback(Object callback) {
        this.a = callback;
    }

    @Override
    public void onSuccess(Object result) {
        channels.Channels.send(null, a, new results.Result(result));
    }

    @Override
    public void onFailure(Throwable t) {
        channels.Channels.send(null, a, new results.Result(vh.q_2.a(t)));
    }
}
