package y;

import java.util.concurrent.Executor;

/** Checks for a repeating request on the camera executor. */
public class RepeatingRequestController {
    public final Executor executor;
    public volatile boolean repeatingRequestAvailable;

    public RepeatingRequestController(Executor executor) {
        this.executor = executor;
    }
}
