package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class FutureCallbacks {
    private FutureCallbacks() {}

    public interface Completer extends X1.b_2.a_2 {}

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture getFuture(Resolver resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(c -> resolver.attachCompleter(c));
    }
}
