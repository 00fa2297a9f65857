/*
 * Captures an update record, a timestamp and a force flag so a MeasurementController can process
 * them later; run prepares the record before applying it.
 */
package app.analytics;

import java.util.Objects;

public final class PostedUpdateTask implements Runnable {

    public final MeasurementController owner;
    public final UpdateRecord item;
    public final long timestamp;
    public final boolean force;

    public PostedUpdateTask(MeasurementController owner, final UpdateRecord item, final long timestamp, final boolean force) {
        this.item = item;
        this.timestamp = timestamp;
        this.force = force;
        // A null owner fails here, at construction, rather than later when the task runs.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        final UpdateRecord item = this.item;
        final MeasurementController owner = this.owner;
        owner.prepareUpdate(item);
        owner.applyUpdate(item, this.timestamp, this.force);
    }
}
