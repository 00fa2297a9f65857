package futures;

/** Maps an input to a future. */
public interface AsyncMapper {
    com.google.common.util.concurrent.ListenableFuture<?> apply(Object input) throws Exception;
}
