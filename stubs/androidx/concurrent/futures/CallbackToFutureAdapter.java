// Stand-in for androidx CallbackToFutureAdapter: a resolver gets a completer that settles the returned future.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.Executor;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /** Creates the future and its completer, then hands the completer to resolver. */
    public static <T> SafeFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        SafeFuture<T> future = new SafeFuture<>(completer);
        completer.future = future;
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /** Completes one future; every completer name of the project is this class. */
    public static final class Completer<T> implements X1.b_2.a_2, adapter.FutureAdapter.Completer,
            futures.FutureAdapter.Completer, futures.FutureCallbacks.Completer, async.AsyncBridge.Callback,
            completion.FutureAdapter.Completion {
        SafeFuture<T> future;
        Object tag;

        Completer() {}

        @Override
        public boolean set(Object value) {
            return future.set(value);
        }

        @Override
        public boolean setException(Throwable error) {
            return future.setException(error);
        }

        @Override
        public boolean setCancelled() {
            return future.cancel(true);
        }

        @Override
        public void addCancellationListener(Runnable runnable, Executor executor) {
            future.addListener(() -> {
                if (future.isCancelled()) {
                    runnable.run();
                }
            }, executor);
        }

        @Override
        public boolean complete(Object value) {
            return set(value);
        }
    }

    /** The future a completer settles. */
    public static final class SafeFuture<T> extends AbstractFuture<T> implements X1.b_2.d_2<T> {
        final Completer<T> completer;

        SafeFuture(Completer<T> completer) {
            this.completer = completer;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected boolean set(Object value) {
            return super.set((T) value);
        }

        @Override
        protected boolean setException(Throwable error) {
            return super.setException(error);
        }

        @Override
        public String toString() {
            return completer.tag != null ? "SafeFuture[" + completer.tag + "]" : super.toString();
        }
    }
}
