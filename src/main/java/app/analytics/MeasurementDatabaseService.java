package app.analytics;

import android.database.sqlite.SQLiteDatabase;

/** The measurement database: an SQLite database with one table per kind of stored row. */
public final class MeasurementDatabaseService extends Component {
  public static final String[] TABLES = {"apps", "events", "events_snapshot", "user_attributes",
      "conditional_properties", "raw_events", "raw_events_metadata", "queue", "audience_filter_values",
      "main_event_params", "default_event_params", "trigger_uris", "upload_queue", "no_data_mode_events"};
  private SQLiteDatabase database;

  public MeasurementDatabaseService(AppServices appServices) {
    super(appServices);
  }

  /** Opens the in-memory database on first use and creates its tables. */
  public synchronized SQLiteDatabase getDatabase() {
    if (database == null) {
      database = SQLiteDatabase.create(null);
      for (String table : TABLES) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (app_id TEXT, timestamp INTEGER, data BLOB)");
      }
    }
    return database;
  }
}
