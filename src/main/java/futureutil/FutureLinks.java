package futureutil;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

/** Links futures to completers. */
public final class FutureLinks {
    private FutureLinks() {}

    /** Completes the callback with the future's outcome. */
    public static void forward(ListenableFuture<?> future, CallbackToFutureAdapter.Completer<Object> callback) {
        Q.j_2.g(future, callback);
    }
}
