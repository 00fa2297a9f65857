/*
 * Sends a conditional user property through the connector. Without a service it is discarded with
 * a log line; with a service, the two runs together add it only once.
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
public class SendConditionalPropertyTaskTest {
  @Test
  public void send() {
    ServiceConnector c = new AppServices("app").connector;
    ConditionalUserProperty p = new ConditionalUserProperty("app", "o", "p", 1L);
    new SendConditionalPropertyTask(c, null, false, p).run();
    // The connector starts without a service, so the first send only writes this log line.
    assertEquals("Discarding data. Failed to send conditional user property to service", ShadowLog.getLogsForTag("FA").get(0).msg);
    MeasurementService svc = new MeasurementService();
    c.service = svc;
    new SendConditionalPropertyTask(c, null, true, p).run();
    new SendConditionalPropertyTask(c, null, false, p).run();
    // The service holds p exactly once after both runs, one with the flag set and one without.
    assertEquals(List.of(p), svc.properties);
  }
}
