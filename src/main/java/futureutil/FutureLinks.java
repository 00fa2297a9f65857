package futureutil;

import com.google.common.util.concurrent.ListenableFuture;

/** Links futures to completers. */
public final class FutureLinks {
    private FutureLinks() {}

    /** Completes the callback with the future's outcome. */
    public static void forward(ListenableFuture<?> future, async.AsyncBridge.Callback callback) {
        Q.j_2.g(future, callback);
    }
}
