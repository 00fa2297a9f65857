package adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class FutureAdapter {
    private FutureAdapter() {}

    public interface Completer extends X1.b_2.a_2 {}

    public interface RepeatingRequestChecker {
        Object shutdownInternal(Completer completer);
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture getFuture(X1.b_2.c_2 resolver) {
        return X1.b_2.a(resolver);
    }

    public static <T> ListenableFuture<T> getFuture(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture getFuture(RepeatingRequestChecker checker) {
        return CallbackToFutureAdapter.getFuture(c -> checker.shutdownInternal(c));
    }
}
