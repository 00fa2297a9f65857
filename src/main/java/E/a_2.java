package E;

/** Completer tasks: kind 0 clears capture request options, kind 1 fetches an observable's latest value. */
public final class a_2 implements Runnable {
    private final Object target;
    private final X1.b_2.a_2 completer;
    private final int kind;

    public a_2(Object target, X1.b_2.a_2 completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            c_2 control = (c_2) target;
            synchronized (control.options) {
                control.options.clear();
            }
            // An earlier pending update is cancelled; this one completes at once while active.
            if (control.g != null) {
                control.g.c();
            }
            if (control.a) {
                control.g = null;
                completer.b(null);
            } else {
                control.g = completer;
                control.b = true;
            }
            return;
        }
        M.z0_2 observable = (M.z0_2) target;
        M.z0_2.a_2 latest = observable.latest;
        if (latest == null) {
            completer.d(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            completer.b(latest.a);
        }
    }
}
