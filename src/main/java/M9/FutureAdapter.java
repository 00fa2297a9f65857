package M9;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Future helpers. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Hands a finished future's value or failure to its callback. */
    public static final class CallbackListener implements Runnable {
        private final Future<?> future;
        private final FutureCallback<Object> callback;

        @SuppressWarnings("unchecked")
        public CallbackListener(Future<?> future, FutureCallback<?> callback) {
            this.future = future;
            this.callback = (FutureCallback<Object>) callback;
        }

        @Override
        public void run() {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (InterruptedException | RuntimeException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }
    }
}
