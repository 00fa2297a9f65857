/*
 * Each Level joins its arguments into one message using ": " and ", " and writes it under the tag
 * "FA" at its own priority; toLogValue quotes an app id for these messages.
 */
package app.analytics;

import android.util.Log;

/** Measurement log, one channel per level, written through android.util.Log. */
public final class Logger extends Component {
  public static final String TAG = "FA";
  public final Level verbose = new Level(Log.VERBOSE);
  public final Level debug = new Level(Log.DEBUG);
  public final Level info = new Level(Log.INFO);
  public final Level warn = new Level(Log.WARN);
  public final Level error = new Level(Log.ERROR);

  public Logger(AppServices appServices) {
    super(appServices);
  }

  /** An app id as it appears in the log. */
  public static Object toLogValue(String appId) {
    // For example, "app1" becomes "'app1'" and null stays null; the quotes make empty or blank ids
    // visible.
    return appId == null ? null : "'" + appId + "'";
  }

  public static final class Level {
    public final int priority;

    Level(int priority) {
      this.priority = priority;
    }

    public void log(String message) {
      // Log.println writes at the given priority without checking Log.isLoggable.
      Log.println(priority, TAG, message);
    }

    public void logWithArg(Object arg, String message) {
      log(message + ": " + arg);
    }

    public void logArgs(Object arg1, Object arg2, String message) {
      log(message + ": " + arg1 + ", " + arg2);
    }

    public void logWithArgs(String message, Object arg1, Object arg2, Object arg3) {
      // For example, logWithArgs("Failed", null, "o", 3) logs "Failed: null, o, 3".
      log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
  }
}
