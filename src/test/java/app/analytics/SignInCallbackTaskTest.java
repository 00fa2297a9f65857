/*
 * Exercises SignInCallbackTask in three roles. With a TaskRunner and ConsentSettings it stores the
 * settings on the app record. With a ServiceConnectionListener and a ComponentName it drops the
 * bound service. With a Q_2 and a k_2 result it resolves a sign-in on the client.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import L8.k_2;
import R7.f_2;
import T7.E_2;
import T7.Q_2;
import V7.H_2;
import V7.h0_2;
import V7.l0_2;
import android.content.ComponentName;
import android.os.*;
import com.google.android.gms.measurement.internal.*;
import java.util.Set;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackTaskTest {
  /**
   * A single client and its handler are shared by every resolve call in a test, so each failure
   * code is read right after its own call.
   */
  private final MeasurementServiceClient c = new MeasurementServiceClient(RuntimeEnvironment.getApplication(),
      Looper.getMainLooper(), new h0_2(), new f_2(), 1, null, null, "c");
  private final E_2 handler = new E_2(c);

  /**
   * Marks the client connected, then runs the resolution. Each case checked here, successful or
   * not, ends with the client disconnected.
   */
  private void resolve(int status, IBinder accessor, int accountStatus) {
    c.connected = true;
    new SignInCallbackTask(new Q_2(c, handler, Set.of("s")),
        new k_2(new R7.b_2(status), new H_2(accessor, new R7.b_2(accountStatus))), 2).run();
    assertFalse(c.connected);
  }

  @Test
  public void appInfo() {
    AppMeasurementManager m = new AppMeasurementManager(new AppServices("app"));
    ConsentSettings first = new ConsentSettings("app", "1", 0, true);
    new SignInCallbackTask(new TaskRunner(m), first).run();
    // The stored settings are the same instance passed in, not a copy.
    assertSame(first, m.apps.get("app").settings);
  }

  @Test
  public void disconnect() {
    AppServices s = new AppServices("app");
    s.connector.service = new MeasurementService();
    new SignInCallbackTask(new ServiceConnectionListener(s.connector), new ComponentName("p", "c"), 1).run();
    assertFalse(s.connector.isConnected());
  }

  @Test
  public void resolve() {
    handler.e = true;
    // Zero status, a binder accessor and zero account status form the success path: the requested
    // scopes reach the client and its accessor becomes an l0_2.
    resolve(0, new Binder(), 0);
    assertEquals(Set.of("s"), c.scopes);
    assertTrue(c.accessor instanceof l0_2);
  }

  @Test
  public void resolveFailures() {
    // Each failing input is reported on the handler. A nonzero status 8 gives 8, an account status
    // of 5 gives 5, and success statuses with a null accessor give 4.
    resolve(8, null, 0);
    assertEquals(8, handler.failure.a);
    resolve(0, new Binder(), 5);
    assertEquals(5, handler.failure.a);
    resolve(0, null, 0);
    assertEquals(4, handler.failure.a);
    assertNull(handler.c);
  }
}
