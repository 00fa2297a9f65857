/*
 * Checks that SessionStart keeps the app id and takes its start time from
 * SystemClock.elapsedRealtime(). The equality holds because Robolectric's controlled clock does
 * not advance between construction and the check.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.SystemClock;

@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {
  @Test
  public void start() {
    SessionStart st = new SessionStart(new AppMeasurementManager(new AppServices("app")), "app");
    assertEquals("app", st.appId);
    assertEquals(SystemClock.elapsedRealtime(), st.startTime);
  }
}
