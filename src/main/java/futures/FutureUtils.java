/*
 * Turns a ListenableFuture into a FluentFuture for chaining.
 */
package futures;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers. */
public final class FutureUtils {
    private FutureUtils() {}

    public static <T> FluentFuture<T> wrap(ListenableFuture<T> future) {
        // Guava returns the same object if it already is a FluentFuture.
        return FluentFuture.from(future);
    }
}
