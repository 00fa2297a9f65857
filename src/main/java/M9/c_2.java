/*
 * A listener that, once its future is done, hands the result to a Guava FutureCallback as success
 * or failure.
 */
package M9;

import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Future helpers. */
public final class c_2 {
    private c_2() {
    }

    /** Listener that hands a finished future's value or failure to a callback. */
    public static class a_2 implements Runnable {
        public final Future<?> a;
        public final FutureCallback<Object> b;

        @SuppressWarnings("unchecked")
        public a_2(Future<?> a, Object b) {
            this.a = a;
            this.b = (FutureCallback<Object>) b;
        }

        @Override
        public void run() {
            Object value;
            try {
                value = a.get();
            } catch (ExecutionException e) {
                // The cause is unwrapped so the callback sees the task's own exception; the
                // wrapper goes only when it has no cause.
                b.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (InterruptedException | RuntimeException e) {
                // Interruption and runtime errors such as cancellation count as failure too.
                b.onFailure(e);
                return;
            }
            b.onSuccess(value);
        }
    }
}
