package runnables;

import camera2.CapturePipeline;
import firebasecore.FirebaseCoreHost;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Runs one call on target with argument; kind selects the call. */
public class BoundRunnable implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public BoundRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 8) {
            // Stop listening for capture results.
            ((CapturePipeline.Control) target).removeResultListener((CapturePipeline.ResultWaiter) argument);
            return;
        }
        // Firebase core query on the plugin thread pool.
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) argument;
        try {
            source.setResult(((FirebaseCoreHost) target).initializeCore());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
