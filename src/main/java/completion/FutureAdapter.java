package completion;

import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class FutureAdapter {
    private FutureAdapter() {}

    public interface Completion extends X1.b_2.a_2 {}

    public interface Binder {
        Object attach(Completion completion) throws Exception;
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture adapt(Binder binder) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(c -> binder.attach(c));
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture adapt(X1.b_2.c_2 resolver) {
        return X1.b_2.a(resolver);
    }
}
