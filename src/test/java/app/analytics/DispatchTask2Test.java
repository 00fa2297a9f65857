/*
 * Runs DispatchTask2 in its three modes, chosen by the second constructor argument. Mode 0 sends
 * DMA consent through the connector, mode 1 applies a pending update on a controller, and mode 2
 * runs a runnable.
 */
package app.analytics;

import static org.junit.Assert.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import cb.i_2;
import com.google.android.gms.measurement.internal.*;
import java.util.ArrayDeque;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTask2Test {
  @Test
  public void dmaConsent() {
    AppServices s = new AppServices("app");
    // The connector has no service yet, so the send fails and only a log line under "FA" is left.
    new DispatchTask2(s.connector, 0).run();
    assertEquals("Failed to send Dma consent settings to service", ShadowLog.getLogsForTag("FA").get(0).msg);
    MeasurementService svc = new MeasurementService();
    s.connector.service = svc;
    new DispatchTask2(s.connector, 0).run();
    assertEquals("app", svc.dmaConsents.get(0).appId);
  }

  @Test
  public void pending() {
    MeasurementController c = new MeasurementController();
    UpdateRecord u = new UpdateRecord("k", 1);
    // The queued task carries the record; running mode 1 is what stores it under its key.
    c.pending.add(new PostedUpdateTask(c, u, 1, false));
    new DispatchTask2(c, 1).run();
    assertSame(u, c.applied.get("k"));
  }

  @Test
  public void freshQueue() {
    ArrayDeque<?>[] seen = new ArrayDeque[1];
    // D is cleared first, so a non-null deque seen inside the runnable can only come from this
    // run, and it must be empty.
    i_2.D.set(null);
    new DispatchTask2((Runnable) () -> seen[0] = i_2.D.get(), 2).run();
    assertTrue(seen[0].isEmpty());
  }
}
