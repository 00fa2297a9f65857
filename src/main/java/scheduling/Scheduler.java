/*
 * Wraps each Runnable in a Task, submits it to the executor at once and returns the Task, possibly
 * before it runs.
 */
package scheduling;

import java.util.concurrent.Executor;

/** Hands tasks to an executor. */
public class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    public Task schedule(Runnable body) {
        Task task = new Task(body);
        // A rejecting executor throws here, so no Task is returned.
        executor.execute(task::run);
        return task;
    }

    /** A scheduled piece of work. */
    public static class Task {
        public final Runnable body;

        public Task(Runnable body) {
            this.body = body;
        }

        public void run() {
            body.run();
        }
    }
}
