package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class FutureAdapter {
    private FutureAdapter() {}

    @SuppressWarnings("rawtypes")
    public static ListenableFuture getFuture(X1.b_2.c_2 resolver) {
        return X1.b_2.a(resolver);
    }

    public static <T> ListenableFuture<T> getFuture(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T> resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }
}
