/*
 * Turns a finished future's outcome into one FutureCallback call, unwrapping execution failures to
 * their cause.
 */
package futurecallbacks;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Future callback helpers. */
public final class FutureCallbacks {
    private FutureCallbacks() {}

    /** Run as the future's listener: passes its outcome to callback. */
    public static final class CallbackListener implements Runnable {
        /**
         * Must already be done when run executes.
         */
        private final Future<?> future;
        private final FutureCallback<Object> callback;

        @SuppressWarnings("unchecked")
        public CallbackListener(Future<?> future, FutureCallback<?> callback) {
            this.future = future;
            // Cast lets any callback type take the future's untyped value.
            this.callback = (FutureCallback<Object>) callback;
        }

        @Override
        public void run() {
            Object value;
            try {
                // Futures.getDone throws IllegalStateException if the future is not yet done,
                // which goes to onFailure.
                value = Futures.getDone(future);
            } catch (ExecutionException e) {
                // The callback sees the task's own exception, not the ExecutionException wrapper.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                // Catches cancellation, since CancellationException is a RuntimeException.
                callback.onFailure(e);
                return;
            }
            // Sits outside the try, so an exception thrown by onSuccess is not reported as a
            // failure.
            callback.onSuccess(value);
        }
    }
}
