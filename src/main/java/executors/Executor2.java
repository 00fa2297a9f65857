package executors;

import java.util.concurrent.Executor;

/** Executor that hands each task on to its delegate. */
public final class Executor2 implements Executor {
    private final Executor delegate;

    public Executor2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
