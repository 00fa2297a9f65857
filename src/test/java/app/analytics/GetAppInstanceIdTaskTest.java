/*
 * Asks for the app instance id under different consent strings. An id is returned only when both
 * the request and the stored app allow it.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetAppInstanceIdTaskTest {
  private final AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));

  private Object call(String consent) {
    return new GetAppInstanceIdTask(m, new ConsentSettings("app", consent, 0, true)).call();
  }

  @Test
  public void appInstanceId() {
    Object id = call("11");
    assertEquals(id, m.apps.get("app").getAppInstanceId());
    // Consent "10" on the request gives null.
    assertNull(call("10"));
    m.processAppUpdate(new ConsentSettings("app", "10", 0, true));
    // Once "10" is stored for the app, even a request with "11" gives null.
    assertNull(call("11"));
  }
}
