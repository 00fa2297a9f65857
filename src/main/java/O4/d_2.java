package O4;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class d_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
