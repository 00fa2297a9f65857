/*
 * Immutable pair of backend and priority; withPriority builds a new target with the same backend
 * instead of changing this one, so a shared target stays as it was.
 */
package transportimpl;

import transport.Priority;

/** Backend and priority a transport sends to. */
public final class TransportTarget {
    public final String backend;
    public final Priority priority;

    public TransportTarget(String backend, Priority priority) {
        this.backend = backend;
        this.priority = priority;
    }

    public TransportTarget withPriority(Priority p) {
        return new TransportTarget(backend, p);
    }
}
