package tasks;

import java.util.concurrent.CompletableFuture;

/** A task that completes once with a value or an exception. */
public final class PendingTask {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
}
