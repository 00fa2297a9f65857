// Stand-in for androidx CallbackToFutureAdapter: a resolver gets a completer that settles the returned future.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /** Creates the future and its completer, then hands the completer to resolver. */
    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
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

    /** Completes one future. */
    public static final class Completer<T> {
        /**
         * Unlike androidx, where a completer that is garbage-collected without a result fails its
         * future, this stub has no such check, so the future stays pending.
         */
        SafeFuture<T> future;
        Object tag;

        Completer() {}

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable error) {
            return future.setException(error);
        }

        public boolean setCancelled() {
            return future.cancel(true);
        }

        public void addCancellationListener(Runnable runnable, Executor executor) {
            future.addListener(() -> {
                if (future.isCancelled()) {
                    runnable.run();
                }
            }, executor);
        }
    }

    /** The future a completer settles. */
    static final class SafeFuture<T> extends AbstractFuture<T> {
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
