package app.analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Applies value updates and runs deferred work. */
public final class MeasurementController {
  public final List<Runnable> pending = new ArrayList<>();
  public final Map<String, UpdateRecord> applied = new LinkedHashMap<>();

  public synchronized void runPending() {
    List<Runnable> tasks = new ArrayList<>(pending);
    pending.clear();
    for (Runnable task : tasks) {
      task.run();
    }
  }

  public void prepareUpdate(UpdateRecord record) {
    record.prepared = true;
  }

  /** Applies the record at the time given unless a newer one is applied and force is false. */
  public synchronized void applyUpdate(UpdateRecord record, long timestamp, boolean force) {
    UpdateRecord current = applied.get(record.name);
    if (force || current == null || current.timestamp <= timestamp) {
      record.timestamp = timestamp;
      applied.put(record.name, record);
    }
  }
}
