/*
 * Drives another kind-dispatching runnable, built and run on the calling thread by the helper. It
 * covers token fetching, error mapping, picker and scanner results, session closing and listener
 * bookkeeping.
 */
package app.tasks;

import static org.junit.Assert.*;

import capture.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  private final List<Object> got = new ArrayList<>();

  private static void run(Object t, Object p, int k) {
    new TaskRunnable(t, p, k).run();
  }

  @Test
  public void tokenAndErrors() {
    var m = new FirebaseMessaging(1, null, true);
    var src = new TaskCompletionSource<>();
    run(m, src, 0);
    // With no token set, the source fails with IOException. Once token is set, the same kind
    // completes with that token.
    assertTrue(src.getTask().getException() instanceof java.io.IOException);
    m.token = "tok";
    src = new TaskCompletionSource<>();
    run(m, src, 0);
    assertEquals("tok", src.getTask().getResult());
    var known = new errors.KnownError("Timeout", "late");
    // A KnownError is passed on as the same instance, while an IllegalStateException is wrapped as
    // a FrameworkError of type GenericError.
    run((reporting.ErrorReporter) got::add, known, 2);
    run((reporting.ErrorReporter) got::add, new IllegalStateException("bad"), 2);
    assertSame(known, got.get(0));
    assertEquals("GenericError", ((errors.FrameworkError) got.get(1)).getType());
  }

  @Test
  public void pickerAndScannerResults() {
    var picker = new gallery.ImagePicker.Picker();
    picker.awaitingResult = true;
    picker.pendingResult = got::add;
    run(picker, android.net.Uri.parse("content://x/1"), 3);
    assertFalse(picker.awaitingResult);
    var ch = new camera.ScannerChannel();
    ch.pendingResult = got::add;
    run(ch, List.of("a"), 4);
    // The repeat run adds nothing, so got ends with one map. The picker result before it arrived
    // as the URI string and cleared awaitingResult.
    run(ch, List.of("a"), 4);
    assertEquals(List.of("content://x/1", Map.of("name", "barcode", "data", List.of("a"))), got);
  }

  @Test
  public void sessionClosed() {
    var reg = new SessionRegistry();
    var s = new CaptureSession(reg, null);
    reg.openSessions.add(s);
    reg.closingSessions.add(s);
    // Closing removes the session from both the open and the closing sets and marks it closed.
    // onClosed is recorded in the second run, where configuredSession and a callback are set.
    run(s, CaptureSessionState.CLOSED, 9);
    assertTrue(reg.openSessions.isEmpty() && reg.closingSessions.isEmpty() && s.closed);
    s.configuredSession = 1;
    s.stateCallback = new CaptureSession.StateCallback() {
      public void onStateChanged(CaptureSessionState st) {}
      public void onClosed(CaptureSessionState st) { got.add(st); }
    };
    run(s, CaptureSessionState.CLOSED, 9);
    assertEquals(List.of(CaptureSessionState.CLOSED), got);
  }

  @Test
  public void smallKinds() {
    var ev = new events.Event("e");
    run(new handlers.EventHandler() {
      public void processEvent(events.Event e) {}
      public void deliverEvent(events.Event e) { got.add(e); }
    }, ev, 1);
    var reg = new callbacks.CallbackRegistry();
    callbacks.Listener l = v -> {};
    reg.listeners.add(l);
    // Kind 5 removes the listener from the registry, kind 6 calls the release listener, and kind 8
    // adds the callback to the holder.
    run(reg, l, 5);
    run((ImageReleaseListener) w -> got.add(6), null, 6);
    var holder = new ListenerHolder();
    futures.Observable.Callback cb = v -> {};
    run(holder, cb, 8);
    assertEquals(List.of(ev, 6), got);
    assertTrue(reg.listeners.isEmpty());
    assertEquals(List.of(cb), holder.callbacks);
  }
}
