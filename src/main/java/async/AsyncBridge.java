package async;

import com.google.common.util.concurrent.ListenableFuture;

/** Callback-to-future adapter; the work is in CallbackToFutureAdapter. */
public final class AsyncBridge {
    private AsyncBridge() {}

    public interface Callback extends X1.b_2.a_2 {
        boolean complete(Object value);
    }

    public interface RepeatingRequestChecker {
        Object attach(Callback callback) throws Exception;
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture toFuture(RepeatingRequestChecker checker) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(c -> checker.attach(c));
    }
}
