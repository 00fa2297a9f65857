/*
 * Future that outside code completes by value or error.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed from outside. */
public final class ResolvableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        // Public, while AbstractFuture.set is protected; returns true only if this call completed
        // the future.
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        // Returns false when the future already holds a result.
        return super.setException(t);
    }
}
