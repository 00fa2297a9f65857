/*
 * Runs the analytics reset against a prepared state. Checks what it clears, what it records and
 * what it sends to the service, and how a remote, already started setup takes another path.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.measurement.internal.*;

@RunWith(RobolectricTestRunner.class)
public class ResetAnalyticsTaskTest {
  private final AppServices s = new AppServices("app");
  private final AppPreferences p = s.preferences;
  private final AppMeasurementService ms = new AppMeasurementService(s);

  @Test
  public void reset() {
    p.sessionId.set(5);
    p.sessionStart.set(6);
    p.cachedId.set("c");
    s.measurementHelper.timeoutTask.dueAt = 9;
    s.app.getAppInstanceId();
    s.localStore.add("x");
    MeasurementService svc = new MeasurementService();
    s.connector.service = svc;
    new ResetAnalyticsTask(ms, 42).run();
    // Session id, session start and timeout due time all return to zero, so their sum is 0.
    assertEquals(0, p.sessionId.get() + p.sessionStart.get() + s.measurementHelper.timeoutTask.dueAt);
    assertNull(p.cachedId.get());
    assertEquals(42, p.resetTime.get());
    assertNull(s.app.appInstanceId);
    assertTrue(s.localStore.isEmpty());
    // The reset sends consent and an app instance id for "app" to the service, marks the first
    // run, and leaves measurement enabled.
    assertEquals("app", svc.consents.get(0).appId);
    assertTrue(svc.appInstanceIds.containsKey("app"));
    assertTrue(ms.firstRun);
    assertEquals(true, p.enabled);
  }

  @Test
  public void resetBranches() {
    // In a remote process after start, the reset leaves enabled null and firstRun false, and adds
    // one task to the queue, making two.
    s.config.remoteProcess = true;
    s.started = true;
    s.connector.queue.add(() -> fail());
    new ResetAnalyticsTask(ms, 1).run();
    assertNull(p.enabled);
    assertFalse(ms.firstRun);
    assertEquals(2, s.connector.queue.size());
    java.util.List<String> ran = new java.util.ArrayList<>();
    s.connector.queue.add(() -> ran.add("later"));
    // Running the service task drains the queue to empty, and the task added here records one run.
    new ServiceTask(new ServiceConnectionListener(s.connector), null).run();
    assertEquals(java.util.List.of("later"), ran);
    assertTrue(s.connector.queue.isEmpty());
  }
}
