package session;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** An open session; its close future completes when it is closed. */
public class SessionHandle {
    private final SettableFuture<Void> closed = SettableFuture.create();

    public ListenableFuture<Void> closeFuture() {
        return closed;
    }

    public void close() {
        closed.set(null);
    }
}
