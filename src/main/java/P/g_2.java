package P;

/** Runs tasks one at a time, in order, on its delegate. */
public final class g_2 extends executors.SequentialExecutor {
    public g_2(java.util.concurrent.Executor delegate) {
        super(delegate);
    }
}
