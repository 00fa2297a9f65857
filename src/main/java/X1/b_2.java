package X1;

import java.util.concurrent.Executor;

/** Callback-to-future adapter under its generated names; the work is in CallbackToFutureAdapter. */
public final class b_2 {
    private b_2() {}

    /** getFuture for a resolver of this name. */
    public static <T> d_2<T> a(c_2 resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.<T>getFuture(completer -> resolver.i(completer));
    }

    /** Completer: b sets the value, d the error, c cancels, a adds a cancellation listener. */
    public interface a_2 {
        boolean set(Object value);

        boolean setException(Throwable error);

        boolean setCancelled();

        void addCancellationListener(Runnable runnable, Executor executor);

        default boolean b(Object value) {
            return set(value);
        }

        default boolean d(Throwable error) {
            return setException(error);
        }

        default boolean c() {
            return setCancelled();
        }

        default void a(Runnable runnable, Executor executor) {
            addCancellationListener(runnable, executor);
        }
    }

    /** Resolver: gets the completer, returns a label. */
    public interface c_2 {
        Object i(a_2 completer) throws Exception;
    }

    /** The returned future. */
    public interface d_2<T> extends com.google.common.util.concurrent.ListenableFuture<T> {}
}
