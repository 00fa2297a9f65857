package F;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for the camera device: updates the session config on the control and completes the completer. */
public class x0_2 implements Runnable {
    public final y.o_2 a;
    public final CallbackToFutureAdapter.Completer<Object> b;
    public final int c;

    public x0_2(y.o_2 a, CallbackToFutureAdapter.Completer<Object> b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.sessionUpdates++;
        b.set(null);
    }
}
