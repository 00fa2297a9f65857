package Q;

import com.google.common.util.concurrent.ListenableFuture;

/** Async function: maps an input to a future output. */
public interface a_2<I, O> {
    ListenableFuture<? extends O> apply(I input);
}
