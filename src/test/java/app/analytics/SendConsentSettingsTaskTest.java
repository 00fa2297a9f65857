/*
 * Sends consent settings through the connector. It logs a failure when no service is set, and
 * delivers the settings once a service is present.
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
public class SendConsentSettingsTaskTest {
  @Test
  public void send() {
    ServiceConnector c = new AppServices("app").connector;
    ConsentSettings cs = c.getConsentSettings(false);
    new SendConsentSettingsTask(c, cs).run();
    assertEquals("Failed to send consent settings to service", ShadowLog.getLogsForTag("FA").get(0).msg);
    MeasurementService svc = new MeasurementService();
    c.service = svc;
    new SendConsentSettingsTask(c, cs).run();
    assertEquals(List.of(cs), svc.consents);
    // A successful send also records the connector's last use, so lastUsed becomes positive.
    assertTrue(c.lastUsed > 0);
  }
}
