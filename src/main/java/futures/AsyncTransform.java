package futures;

/** Maps an input to a future. */
public interface AsyncTransform {
    com.google.common.util.concurrent.ListenableFuture<?> apply(Object input) throws Exception;
}
