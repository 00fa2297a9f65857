package futurecallbacks;

/** Replies [null] when cancelFocusAndMetering completes. */
public class CancelFocusCallback extends resultcallbacks.ResultCallback {
    public CancelFocusCallback(camerax.ReplyCallback reply, int kind) {
        super(reply, kind);
    }
}
