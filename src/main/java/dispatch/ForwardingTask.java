package dispatch;

import app.tasks2.StillCapture;
import capture.Completer;

/** Forwards a capture result to the completer: kind 2 the output results. */
public final class ForwardingTask implements Runnable {
    public final Completer completer;
    public final Object value;
    public final int kind;

    public ForwardingTask(Completer completer, Object value, int kind) {
        this.completer = completer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.onFinalResult((StillCapture.OutputResults) value);
    }
}
