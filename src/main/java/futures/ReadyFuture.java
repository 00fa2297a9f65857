package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Futures that are already done. */
public final class ReadyFuture {
    private ReadyFuture() {}

    public static final class Empty {
        private Empty() {}

        /** Done with null. */
        public static final ListenableFuture<Object> VALUE = ImmediateFutures.NullValue.INSTANCE;
    }
}
