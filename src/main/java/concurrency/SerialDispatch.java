package concurrency;

import app.dispatch.TaskRunnable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Serial execution on top of another executor. */
public final class SerialDispatch {
    private SerialDispatch() {}

    /** Runs its items one at a time, in order, on the executor. */
    public static class SerialQueue implements Executor {
        public final Executor executor;
        public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
        public final AtomicBoolean running = new AtomicBoolean();

        public SerialQueue(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            queue.add(command);
            executor.execute(new TaskRunnable(this, 1));
        }
    }
}
