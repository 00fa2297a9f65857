package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class FutureAdapter {
    private FutureAdapter() {}

    public interface Completer extends X1.b_2.a_2 {}

    public interface RepeatingRequestChecker {
        Object start(Completer completer) throws Exception;
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture getFuture(RepeatingRequestChecker checker) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(c -> checker.start(c));
    }
}
