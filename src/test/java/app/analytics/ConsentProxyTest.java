/*
 * Sends a consent update through a proxy wrapped around a measurement service with the consent
 * descriptor. Checks that the service receives the parcel with its app id intact.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.measurement.internal.*;

@RunWith(RobolectricTestRunner.class)
public class ConsentProxyTest {
  @Test
  public void send() throws Exception {
    MeasurementService svc = new MeasurementService();
    new ConsentProxy(svc, ConsentInterface.DESCRIPTOR, 0).sendConsentUpdate(new ConsentUpdateParcel("app", null));
    assertEquals("app", svc.consentUpdates.get(0).appId);
  }
}
