/*
 * Fetches conditional user properties for origin "o" from the connected service into a reference.
 * One property's name starts with an underscore.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.measurement.internal.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GetUserPropertiesTaskTest {
  @Test
  public void userProperties() {
    AppServices s = new AppServices("app");
    AtomicReference<Object> ref = new AtomicReference<>();
    MeasurementService svc = new MeasurementService();
    svc.properties.add(new ConditionalUserProperty("app", "o", "p", 1L));
    // The "_i" property has the same app and origin, yet the result holds only the first property,
    // so it is left out.
    svc.properties.add(new ConditionalUserProperty("app", "o", "_i", 1L));
    s.connector.service = svc;
    new GetUserPropertiesTask(new AppMeasurementService(s), ref, "o", null, false).run();
    assertEquals(List.of(svc.properties.get(0)), ref.get());
  }
}
