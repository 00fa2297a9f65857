package interop;

/** Kind 0: completes the control's pending completer with null and clears it. */
public final class CompletionRunnable implements Runnable {
    public final E.c_2 control;
    public final int kind;

    public CompletionRunnable(E.c_2 control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
        X1.b_2.a_2 completer = control.g;
        control.g = null;
        if (completer != null) {
            completer.b(null);
        }
    }
}
