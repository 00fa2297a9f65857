package surfaces;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Cameras being released (subscriptions), the deinit completer (source) and the deinit future
 * (session), all guarded by lock.
 */
public class Registry {
    public final Object lock = new Object();
    public final Set<Subscription> subscriptions = new LinkedHashSet<>();
    public Source source;
    public ListenableFuture<?> session;

    /** Completes the deinit future. */
    public interface Source {
        void release(Object value);
    }
}
