package executors;

import java.util.concurrent.Executor;

/** Runs callbacks on the calling thread. */
public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
