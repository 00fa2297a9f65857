package relay;

/** Runs a two-argument action picked by kind. */
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 5: tell the setup's listener of the new state.
        ((common.ApiSetup) first).listener.onStateChanged(second);
    }
}
