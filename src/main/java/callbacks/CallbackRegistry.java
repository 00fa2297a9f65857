/*
 * A copy-on-write set keeps each listener once and lets iteration run while others add or remove
 * listeners.
 */
package callbacks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Registered listeners. */
public class CallbackRegistry {
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
}
