/*
 * Runs the controller's repeatingRequestAvailable check as a task and passes the flag to the
 * callback.
 */
package B3;

/** Answers on the camera executor whether a repeating request is available. */
public final class RepeatingRequestTask implements Runnable {
    private final y.RepeatingRequestController controller;
    private final X1.RequestChecks.Callback callback;
    public final int kind;

    public RepeatingRequestTask(y.RepeatingRequestController controller, X1.RequestChecks.Callback callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it is built, so the answer reflects the
        // controller's state on whichever executor runs it.
        callback.onResult(controller.repeatingRequestAvailable);
    }
}
