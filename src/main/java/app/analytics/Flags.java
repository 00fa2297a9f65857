/*
 * Each constant keeps a default in a volatile field, plus a concurrent per-app map. The values are
 * plain Objects of mixed types (Boolean, Integer, Long or null), so readers cast them. forApp
 * prefers an app's own entry and falls back to the default.
 */
package app.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A measurement flag: a default value and optional per-app values. */
public final class Flags {
  public static final Flags ALLOW_LARGE_FIRST_EVENT = new Flags(false);
  public static final Flags MAX_BATCH_BYTES = new Flags(65536);
  public static final Flags MAX_BATCH_EVENTS = new Flags(1000);
  public static final Flags UPLOAD_WITH_CUTOFF = new Flags(false);
  public static final Flags UPLOAD_LOOP_LIMIT = new Flags(10);
  public static final Flags UPLOAD_CUTOFF_MS = new Flags(60000L);
  public static final Flags LEGACY_UPLOAD_LOOP_LIMIT = new Flags(10);
  public static final Flags FLUSH_ON_BACKGROUND = new Flags(true);
  public static final Flags CONFIG_VALUE = new Flags(null);
  public static final Flags NO_DATA_MODE_EVENTS = new Flags(false);

  public volatile Object value;
  public final Map<String, Object> perApp = new ConcurrentHashMap<>();

  public Flags(Object value) {
    this.value = value;
  }

  /** The given value when non-null, else the flag's value. */
  public Object get(Object override) {
    // For example, MAX_BATCH_EVENTS.get(null) gives 1000 and get(500) gives 500; a null override
    // can't be told apart from having no override.
    return override != null ? override : value;
  }

  public Object forApp(String appId) {
    // A null appId skips the lookup, since ConcurrentHashMap.get throws on a null key; an app with
    // no entry also falls back to the default.
    return get(appId == null ? null : perApp.get(appId));
  }
}
