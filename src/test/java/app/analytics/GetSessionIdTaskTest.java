/*
 * Reads the session id through a callback that receives a bundle, or null when no session id can
 * be given.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.Bundle;

@RunWith(RobolectricTestRunner.class)
public class GetSessionIdTaskTest {
  private final AppServices s = new AppServices("app");
  private final AppPreferences p = s.preferences;

  private Bundle run() {
    // got starts as a non-null bundle, so a null result proves the callback was really given null.
    Bundle[] got = {new Bundle()};
    new GetSessionIdTask(new AppMeasurementService(s), b -> got[0] = b).run();
    return got[0];
  }

  @Test
  public void sessionId() {
    p.sessionStart.set(System.currentTimeMillis());
    p.sessionId.set(77);
    assertEquals(77, run().getLong("r"));
    // Setting consent "10" alone makes the result null.
    p.consent = "10";
    assertNull(run());
    p.consent = null;
    p.sessionId.set(0);
    assertNull(run());
    p.sessionId.set(77);
    // A session id of 0 or a start time of 1, long past, each gives null.
    p.sessionStart.set(1);
    assertNull(run());
  }
}
