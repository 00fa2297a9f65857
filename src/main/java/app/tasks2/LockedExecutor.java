package app.tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs work on a delegate; shutdown checks happen under the lock. */
public class LockedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public LockedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            delegate.execute(command);
        }
    }
}
