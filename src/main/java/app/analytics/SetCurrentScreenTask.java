/*
 * Updates the manager's active screen after checking it is on the manager's worker thread. A null
 * screen name clears the active screen only when no key is set yet or the key equals this screen
 * class; otherwise it changes nothing. A non-null name replaces the key with the screen class and
 * stores a new ScreenInfo built from the timestamp, origin and name.
 */
package app.analytics;

import java.util.Objects;

public final class SetCurrentScreenTask implements Runnable {
  public final String screenName;

  public final String screenClass;

  public final TaskRunner taskRunner;

  public final String origin;

  public final long timestamp;

  public SetCurrentScreenTask(TaskRunner taskRunner, String screenName, String screenClass, String origin, long timestamp) {
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.origin = origin;
    this.timestamp = timestamp;
    Objects.requireNonNull(taskRunner);
    this.taskRunner = taskRunner;
  }

  @Override
  public final void run() {
    String str = this.screenClass;
    AppMeasurementManager appMeasurement = this.taskRunner.manager;
    String str2 = this.screenName;
    if (str2 == null) {
      appMeasurement.worker().checkOnWorkerThread();
      String str3 = appMeasurement.activeScreenKey;
      // Example: key "A" and class "B" with a null name leave both unchanged; class "A" sets the
      // key to "A" and clears the screen.
      if (str3 == null || str3.equals(str)) {
        appMeasurement.activeScreenKey = str;
        appMeasurement.activeScreen = null;
      }
    } else {
      String str4 = this.origin;
      ScreenInfo info = new ScreenInfo(this.timestamp, str4, str2);
      appMeasurement.worker().checkOnWorkerThread();
      String str5 = appMeasurement.activeScreenKey;
      if (str5 != null) {
        str5.equals(str);
      }
      // Done for any non-null name, whatever the previous key was.
      appMeasurement.activeScreenKey = str;
      appMeasurement.activeScreen = info;
    }
  }
  
}
