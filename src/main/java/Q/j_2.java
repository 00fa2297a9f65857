/*
 * Bridges Guava ListenableFutures to other completions: f and the public g both route through the
 * private g, which adds a same-thread listener that reads the finished result and passes it on.
 */
package Q;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

/** Future helpers. */
public final class j_2 {
    private j_2() {
    }

    /** A chainable future that follows the given one. */
    public static <V> b_2<V, V> f(ListenableFuture<V> future) {
        b_2<V, V> out = new b_2<>();
        g(future, value -> out.set((V) value), out::setException);
        return out;
    }

    /** Completes the completer with the future's outcome. */
    public static void g(ListenableFuture<?> future, CallbackToFutureAdapter.Completer<Object> completer) {
        g(future, completer::set, completer::setException);
    }

    private static void g(ListenableFuture<?> future, java.util.function.Consumer<Object> ok, java.util.function.Consumer<Throwable> fail) {
        future.addListener(() -> {
            try {
                ok.accept(future.get());
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so receivers see the task's own exception.
                fail.accept(e.getCause());
            } catch (Exception e) {
                // Other exceptions, such as cancellation or interruption, are passed as they are.
                fail.accept(e);
            }
        }, Runnable::run);
    }
}
