package futures;

import com.google.common.util.concurrent.AbstractFuture;

/** Futures that are already done. */
public final class ImmediateResults {
    private ImmediateResults() {}

    /** Failed with the given error. */
    public static final class Failed<T> extends AbstractFuture<T> {
        public Failed(Throwable error) {
            setException(error);
        }
    }
}
