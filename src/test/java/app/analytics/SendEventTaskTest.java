/*
 * Sends an event through the connector. Without a service it is discarded with a log line; with a
 * service, the two runs together deliver it once.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.measurement.internal.*;
import java.util.List;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SendEventTaskTest {
  @Test
  public void send() {
    ServiceConnector c = new AppServices("app").connector;
    EventParcel e = new EventParcel("ev", null, "o", 1);
    new SendEventTask(c, null, false, e).run();
    assertEquals("Discarding data. Failed to send event to service", ShadowLog.getLogsForTag("FA").get(0).msg);
    MeasurementService svc = new MeasurementService();
    c.service = svc;
    new SendEventTask(c, null, true, e).run();
    new SendEventTask(c, null, false, e).run();
    // Of the two runs with a service, only one adds the event, so the list holds e exactly once.
    assertEquals(List.of(e), svc.events);
  }
}
