package concurrent;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Executors for camera callbacks. */
public final class ExecutorProvider {
    private ExecutorProvider() {}

    /** Runs each task on the calling thread. */
    public static Executor executor() {
        return MoreExecutors.directExecutor();
    }
}
