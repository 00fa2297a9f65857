/*
 * Checks how the measurement client turns a binder into a service interface.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import R7.f_2;
import V7.h0_2;
import android.os.*;
import com.google.android.gms.measurement.internal.*;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceClientTest {
  @Test
  public void serviceInterface() {
    MeasurementServiceClient c = new MeasurementServiceClient(RuntimeEnvironment.getApplication(),
        Looper.getMainLooper(), new h0_2(), new f_2(), 93, null, null, "c");
    MeasurementService svc = new MeasurementService();
    // A binder that is already a MeasurementService is returned as is, null stays null, and a
    // plain Binder is wrapped in a proxy whose remote is that binder.
    assertSame(svc, c.r(svc));
    assertNull(c.r(null));
    Binder plain = new Binder();
    assertSame(plain, ((MeasurementServiceProxy) c.r(plain)).remote);
  }
}
