/*
 * Collects events into one batch and decides, for each added event, whether the batch can take it
 * and whether it has room for more. addEvent creates the two parallel lists on first use. It
 * rejects an event whose x() value, read as milliseconds, falls in a different hour than the first
 * event's. It also rejects an event that would push the running a() total to or past the
 * MAX_BATCH_BYTES flag. An accepted event is appended to events, and its timestamp to timestamps
 * at the same index.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BatchBuilder {
  public final AppMeasurementManager analytics;
  /**
   * Running sum of a() over every accepted event. It only grows, and a rejected event leaves it
   * unchanged.
   */
  public long totalSize;
  public com.google.android.gms.internal.measurement.B2_2 currentBundle;
  /**
   * The caller's timestamp for each entry of events, index for index.
   */
  public ArrayList timestamps;
  public ArrayList events;

  public BatchBuilder(AppMeasurementManager analytics) {
    Objects.requireNonNull(analytics);
    this.analytics = analytics;
  }

  /**
   * Returns false for a rejected event, which is then not stored. Also returns false after storing
   * an event that fills the batch; true means stored with room left.
   */
  public final boolean addEvent(long timestamp, com.google.android.gms.internal.measurement.p2 event) {
    if (this.events == null) {
      this.events = new ArrayList();
    }
    if (this.timestamps == null) {
      this.timestamps = new ArrayList();
    }
    // All events in one batch must fall into the same hour.
    if (!this.events.isEmpty()) {
      long x = ((com.google.android.gms.internal.measurement.p2) this.events.get(0)).x();
      long x2 = event.x();
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      long toHours = timeUnit.toHours(x);
      long toHours2 = timeUnit.toHours(x2);
      if (toHours != toHours2) {
        return false;
      }
    }
    long newTotalSize = this.totalSize + event.a();
    AppMeasurementManager analytics = this.analytics;
    // With ALLOW_LARGE_FIRST_EVENT on, the byte limit is skipped for the first event, so one
    // oversized event still forms a batch of one. Example: limit 1000, empty batch, a() of 1500 is
    // accepted with the flag on and rejected with it off.
    if (analytics.config().getBoolean(null, Flags.ALLOW_LARGE_FIRST_EVENT)) {
      if (!this.events.isEmpty()) {
        analytics.config();
        // max(0, …) stops a negative flag value from becoming the limit. The test is >=, so a
        // total exactly equal to the limit is rejected.
        if (newTotalSize >= Math.max(0, ((Integer) Flags.MAX_BATCH_BYTES.get(null)).intValue())) {
          return false;
        }
      }
    } else {
      analytics.config();
      if (newTotalSize >= Math.max(0, ((Integer) Flags.MAX_BATCH_BYTES.get(null)).intValue())) {
        return false;
      }
    }
    this.totalSize = newTotalSize;
    this.events.add(event);
    this.timestamps.add(Long.valueOf(timestamp));
    int size = this.events.size();
    analytics.config();
    // Example: with MAX_BATCH_EVENTS 3, the third accepted event returns false to signal a full
    // batch. max(1, …) keeps the limit at least 1.
    return size < Math.max(1, ((Integer) Flags.MAX_BATCH_EVENTS.get(null)).intValue());
  }
}
