package futures;

/** Completes its completer with null when run (kind 0). */
public final class CompleterTask implements Runnable {
    private final X1.b_2.a_2 completer;
    private final int kind;

    public CompleterTask(X1.b_2.a_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
