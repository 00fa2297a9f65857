/*
 * Covers RequestTriggerUrisTask in two forms. One fetches conditional properties by origin and
 * name; the other fetches trigger URIs through the connector. The callback rejects an unknown
 * transaction code.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.*;
import com.google.android.gms.measurement.internal.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RequestTriggerUrisTaskTest {
  private final AppServices s = new AppServices("app");
  private final MeasurementService svc = new MeasurementService();
  private final AtomicReference<Object> ref = new AtomicReference<>();

  @Test
  public void properties() {
    ConditionalUserProperty p = new ConditionalUserProperty("app", "o", "p", 1L);
    svc.properties.add(p);
    s.connector.service = svc;
    new RequestTriggerUrisTask(new AppMeasurementService(s), ref, "o", "p").run();
    assertEquals(List.of(p), ref.get());
  }

  @Test
  public void noService() {
    // With no service the reference stays null; the request waits in the connector queue, and
    // running the queue fills in an empty list.
    new RequestTriggerUrisTask(new AppMeasurementService(s), ref, "o", "p").run();
    assertNull(ref.get());
    s.connector.processQueue();
    assertEquals(List.of(), ref.get());
  }

  @Test
  public void roundTrip() {
    svc.triggerUris.put("app", List.of(new TriggerUriParcel("u", 5, 1)));
    ConsentSettings cs = new ConsentSettings("app", null, 0, true);
    new RequestTriggerUrisTask(s.connector, ref, cs, new Bundle()).run();
    // Without a service nothing is fetched; after a service is set, the URI stored for "app" comes
    // back.
    assertNull(ref.get());
    s.connector.service = svc;
    new RequestTriggerUrisTask(s.connector, ref, cs, new Bundle()).run();
    assertEquals("u", ((TriggerUriParcel) ((List<?>) ref.get()).get(0)).uri);
    // Code 3 is not handled by the callback, so it returns false.
    assertFalse(new TriggerUriCallback(s.connector, ref).a(3, Parcel.obtain(), null));
  }
}
