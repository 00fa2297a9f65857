/*
 * Checks ResultCompleterResolver.attachCompleter for kinds 0 and 1 by running it inside
 * CallbackToFutureAdapter.getFuture. The value it returns becomes the future's debug label, and
 * that label is captured for assertion.
 */
package app.tasks2;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResultCompleterResolverTest {
  /**
   * One-slot holder so the lambda in attach can expose the label that attachCompleter returned.
   */
  private final Object[] label = new Object[1];

  private java.util.concurrent.Future<?> attach(Object t, Object a, int k) {
    return CallbackToFutureAdapter.getFuture(c -> label[0] = new ResultCompleterResolver(t, a, k).attachCompleter(c));
  }

  @Test
  public void attach() throws Exception {
    var req = new SurfaceProvisionRequest();
    var ref = new AtomicReference<CallbackToFutureAdapter.Completer<Object>>();
    var f = attach(req, ref, 0);
    assertEquals("SurfaceRequest-surface-recreation(" + req.hashCode() + ")", label[0]);
    // Kind 0 passes the completer into the reference. Setting it here is what completes the future
    // with "s".
    ref.get().set("s");
    assertEquals("s", f.get());
    var z = new control.ZoomCoordinator(Runnable::run);
    var zs = new settings.ZoomSetting(2f);
    // With Runnable::run as the coordinator's executor, kind 1 is expected to finish before attach
    // returns and to record the setting as current.
    assertTrue(attach(z, zs, 1).isDone());
    assertEquals("setZoomRatio", label[0]);
    assertSame(zs, z.current);
  }
}
