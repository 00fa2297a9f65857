/*
 * A Guava future completed by set or setException, which return false once it is already done; f
 * adds a listener run on the given executor.
 */
package Q;

import com.google.common.util.concurrent.AbstractFuture;

/** Settable future; f(listener, executor) adds a listener. */
public class b_2<I, O> extends AbstractFuture<O> {
    public boolean set(O value) {
        return super.set(value);
    }

    public boolean setException(Throwable t) {
        return super.setException(t);
    }

    public void f(Runnable listener, java.util.concurrent.Executor executor) {
        addListener(listener, executor);
    }
}
