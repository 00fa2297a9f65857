/*
 * Adapts a Guava future's completion to a ReplyCallback, so whichever of onSuccess or onFailure
 * Guava calls ends in exactly one reply call.
 */
package resultcallbacks;

import camerax.ReplyCallback;
import com.google.common.util.concurrent.FutureCallback;

/** Forwards a future's outcome to its reply callback. */
public class ResultCallback implements FutureCallback<Object> {
    public final ReplyCallback reply;
    public final int kind;

    public ResultCallback(ReplyCallback reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        reply.success(result);
    }

    @Override
    public void onFailure(Throwable t) {
        // The Throwable is handed over unwrapped.
        reply.error(t);
    }
}
