package futureutil;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ExecutionException;

/** Links futures to completers. */
public final class FutureLinks {
    private FutureLinks() {}

    /** Completes the callback with the future's outcome. */
    public static void forward(ListenableFuture<?> future, async.AsyncBridge.Callback callback) {
        future.addListener(() -> {
            try {
                callback.complete(future.get());
            } catch (ExecutionException e) {
                callback.setException(e.getCause());
            } catch (Exception e) {
                callback.setException(e);
            }
        }, MoreExecutors.directExecutor());
    }
}
