package concurrent;

import java.util.concurrent.Future;

/** The pending camera provider. */
public class ProviderFuture {
    private final Future<?> future;

    public ProviderFuture(Future<?> future) {
        this.future = future;
    }

    /** Blocks until the provider is ready. */
    public Object get() throws Exception {
        return future.get();
    }
}
