/*
 * Logs an event through the task runner and checks that the stored parcel keeps its name, origin
 * and bundle values.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.Bundle;

@RunWith(RobolectricTestRunner.class)
public class LogEventTaskTest {
  @Test
  public void logEvent() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    Bundle b = new Bundle();
    b.putString("k", "v");
    new LogEventTask(new TaskRunner(m), "o", "ev", b).run();
    EventParcel e = m.events.get(0);
    assertEquals("ev", e.name);
    assertEquals("o", e.origin);
    assertEquals("v", e.params.getString("k"));
    // An empty event name makes the run throw a NullPointerException rather than store anything.
    assertThrows(NullPointerException.class, () -> new LogEventTask(new TaskRunner(m), "o", "", b).run());
  }
}
