package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Service-side measurement manager: known apps, logged events, conditional properties, the upload
 * queue in the database and the active screen.
 */
public final class AppMeasurementManager extends Component {
  public final MeasurementDatabaseService databaseService;
  public final RemoteConfigStore configStore;
  public final ClientUploadHelper clientUploader;
  public final Map<String, AppInfo> apps = new HashMap<>();
  public final Map<String, ConditionalUserProperty> conditionalProperties = new LinkedHashMap<>();
  public final List<EventParcel> events = new ArrayList<>();
  public final List<EventParcel> flushed = new ArrayList<>();
  public final Map<String, Long> clientUploads = new HashMap<>();
  public final Map<String, Integer> responses = new HashMap<>();
  public List pendingRunnables;
  public List pendingEntries;
  public List activeEntries;
  public String activeScreenKey;
  public ScreenInfo activeScreen;
  public boolean started;
  public int uploads;

  public AppMeasurementManager(AppServices appServices) {
    super(appServices);
    databaseService = new MeasurementDatabaseService(appServices);
    configStore = new RemoteConfigStore(appServices);
    clientUploader = new ClientUploadHelper(this);
  }

  public MeasurementConfig config() {
    return appServices.config;
  }

  public Logger logger() {
    return appServices.logger;
  }

  public Worker worker() {
    return appServices.worker;
  }

  public Clock clock() {
    return appServices.clock;
  }

  public EventBuilder eventBuilder() {
    return appServices.eventBuilder;
  }

  public static void requireInitialized(Component component) {
    AppServices.requireInitialized(component);
  }

  public synchronized void ensureStarted() {
    started = true;
  }

  public void ensureReady() {
    if (!started) {
      throw new IllegalStateException("Manager not started");
    }
  }

  public synchronized AppInfo loadApp(ConsentSettings settings) {
    return apps.computeIfAbsent(settings.appId, AppInfo::new);
  }

  /** Stores new settings for the app. */
  public synchronized void processAppUpdate(ConsentSettings settings) {
    AppInfo app = loadApp(settings);
    app.settings = settings;
    app.consent = settings.storageConsent;
    app.uploadEligibility = settings.clientUploadEligibility;
  }

  /** Registers the app; settings already stored are kept. */
  public synchronized void handleAppInfo(ConsentSettings settings) {
    if (loadApp(settings).settings == null) {
      processAppUpdate(settings);
    }
  }

  /** Starts the app over with the given settings. */
  public synchronized void reinitialize(ConsentSettings settings) {
    apps.remove(settings.appId);
    processAppUpdate(settings);
  }

  public synchronized ConsentState getConsentForApp(String appId) {
    AppInfo app = apps.get(appId);
    return ConsentState.fromString(100, app == null ? null : app.consent);
  }

  /** Keeps the event under the given origin. */
  public synchronized void logEvent(EventParcel event, String origin) {
    events.add(new EventParcel(event.name, event.params, origin, event.timestamp));
  }

  /** Moves the logged events to the flushed list. */
  public synchronized void flushPending() {
    flushed.addAll(events);
    events.clear();
  }

  /**
   * Stand-in for the upload to the measurement backend: deletes the oldest queued row of the app
   * (any app for null) made at or before cutoff (no limit for 0) and counts it. False when there is
   * none.
   */
  public boolean uploadNext(String appId, long cutoff) {
    SQLiteDatabase db = databaseService.getDatabase();
    StringBuilder where = new StringBuilder("1");
    List<String> args = new ArrayList<>();
    if (appId != null) {
      where.append(" AND app_id=?");
      args.add(appId);
    }
    if (cutoff > 0) {
      where.append(" AND timestamp<=?");
      args.add(String.valueOf(cutoff));
    }
    try (Cursor row = db.query("queue", new String[] {"rowid"}, where.toString(), args.toArray(new String[0]), null, null, "rowid", "1")) {
      if (!row.moveToFirst()) {
        return false;
      }
      db.delete("queue", "rowid=?", new String[] {row.getString(0)});
    }
    uploads++;
    return true;
  }

  /** Stand-in for the upload to the measurement backend: records the time of the request. */
  public synchronized void triggerClientUpload(String appId, long timestamp) {
    clientUploads.put(appId, timestamp);
  }

  public synchronized void setConditionalProperty(ConditionalUserProperty property, ConsentSettings settings) {
    conditionalProperties.put(settings.appId + "/" + property.userAttribute.getKey(), property);
  }

  public synchronized void clearConditionalProperty(ConditionalUserProperty property, ConsentSettings settings) {
    conditionalProperties.remove(settings.appId + "/" + property.userAttribute.getKey());
  }

  /** Runs and clears the queued runnables. */
  public void processPending() {
    List tasks = pendingRunnables == null ? new ArrayList() : new ArrayList(pendingRunnables);
    if (pendingRunnables != null) {
      pendingRunnables.clear();
    }
    for (Object task : tasks) {
      ((Runnable) task).run();
    }
  }

  /** Records the status of an upload response; a failure is logged. */
  public synchronized void handleResponse(String appId, int status, IOException error, byte[] body, Map headers) {
    responses.put(appId, status);
    if (error != null || status < 200 || status >= 300) {
      logger().warn.logArgs(appId, status, "Network upload failed. appId, status");
    }
  }
}
