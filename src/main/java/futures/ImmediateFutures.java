package futures;

import com.google.common.util.concurrent.AbstractFuture;

/** Futures that are already done. */
public final class ImmediateFutures {
    private ImmediateFutures() {}

    /** Done with null. */
    public static final class NullValue extends AbstractFuture<Object> {
        public static final NullValue INSTANCE = new NullValue();

        private NullValue() {
            set(null);
        }
    }
}
