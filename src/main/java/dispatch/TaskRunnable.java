/*
 * Marks an audio source released and then completes its future with null; run casts target and
 * completer to those types whatever kind holds.
 */
package dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Releases an audio source and completes its completer. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object completer;
    public final int kind;

    public TaskRunnable(Object target, Object completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3: release.
        audio.AudioSourceHandle source = (audio.AudioSourceHandle) target;
        // The flag is set before the future completes, so work chained on that future finds the
        // source already released.
        source.released = true;
        ((CallbackToFutureAdapter.Completer<Object>) completer).set(null);
    }
}
