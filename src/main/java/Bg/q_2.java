/*
 * Adapts a Guava future to a reply: success sends null, and failure sends a Kotlin failure result
 * that wraps the throwable.
 */
package Bg;

import com.google.common.util.concurrent.FutureCallback;

/** Replies null once the future succeeds, or its failure. */
public final class q_2 implements FutureCallback<Object> {
    private final hh.ReplyWrapper callback;
    public final int kind;

    public q_2(hh.ReplyWrapper callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        // The future's value is dropped, so callers learn only that it completed.
        callback.invoke(null);
    }

    @Override
    public void onFailure(Throwable t) {
        // createFailure wraps t so the reply side can tell a failure from a null success.
        callback.invoke(kotlin.ResultKt.createFailure(t));
    }
}
