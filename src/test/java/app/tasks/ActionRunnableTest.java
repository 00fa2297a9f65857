/*
 * Drives one runnable whose integer kind picks what it does with a target and a parameter. The
 * helper builds the runnable and runs it on the calling thread, so every effect is visible as soon
 * as run returns.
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
public class ActionRunnableTest {
  private final List<Object> got = new ArrayList<>();

  private static void run(Object t, Object p, int k) {
    new ActionRunnable(t, p, k).run();
  }

  @Test
  public void messagingDelete() {
    var w = new work.Worker() {
      public void execute() {}
      public void onFailure(Exception e) {}
    };
    var ok = new TaskCompletionSource<>();
    var bad = new TaskCompletionSource<>();
    run(new FirebaseMessaging(1, w, true), ok, 0);
    // A messaging instance built with null as its first argument fails the source with
    // IllegalStateException, while one built with 1 completes it.
    run(new FirebaseMessaging(null, w, true), bad, 0);
    assertTrue(ok.getTask().isSuccessful());
    assertTrue(bad.getTask().getException() instanceof IllegalStateException);
  }

  @Test
  public void scannerErrorAndOneCallback() {
    var h = new camera.ScannerHolder();
    // With no event sink set, kind 2 drops the error without throwing. Only the second run, made
    // after a sink is set, is recorded.
    run(h, "lost", 2);
    h.eventSink = new channel.StreamChannel.StreamHandler.EventSink() {
      public void success(Object e) {}
      public void error(String c, String m, Object d) { got.add(c + ":" + m); }
    };
    run(h, "lost", 2);
    assertEquals(List.of("MOBILE_SCANNER_BARCODE_ERROR:lost"), got);
    // A completer with a null callback throws this exact message. A completer with a callback
    // receives the same Result instance, which lands at index 1 after the scanner error.
    var e = assertThrows(IllegalStateException.class, () -> run(new callbacks.Completer(null), null, 3));
    assertEquals("One and only one callback is allowed.", e.getMessage());
    var r = new core.Result(1);
    run(new callbacks.Completer(got::add), r, 3);
    assertSame(r, got.get(1));
  }

  @Test
  public void glInputSurfaceAndVideoSize() {
    var cfg = new render.RendererConfig();
    cfg.context = cfg.drawSurface = 1;
    var r = new render.Renderer(cfg, Runnable::run, null);
    var req = new app.tasks2.SurfaceRequest(new android.util.Size(64, 48), false);
    run(r, req, 5);
    assertNotNull(req.surface);
    // After finish, the renderer's surfaceCount is back to 0.
    req.finish();
    assertEquals(0, r.surfaceCount);
    var a = new camerax.pigeon.CodecAdapter();
    a.eventDispatcher = new support.ListenerQueue();
    a.eventDispatcher.listeners.add(new media.Message() {
      public void onFrame(media.Frame f) { got.add(f); }
    });
    var rq = new requests.Request("{}");
    rq.listener = new camerax.pigeon.CodecAdapter.Listener(a);
    var f = new media.Frame();
    // Kind 6 both stores the frame as currentFrame and passes it to the listeners in the
    // dispatcher.
    run(rq, f, 6);
    assertSame(f, a.currentFrame);
    assertEquals(List.of(f), got);
  }

  @Test
  public void smallKinds() {
    var ev = new events.Event(1);
    run(new handlers.EventHandler() {
      public void processEvent(events.Event e) { got.add(e); }
      public void deliverEvent(events.Event e) {}
    }, ev, 1);
    var fut = new futures.ResolvableFuture<Object>();
    // The runnable throws, yet the future still ends up done.
    run((Runnable) () -> { throw new IllegalStateException(); }, new scheduling.Job.Holder(fut), 4);
    assertTrue(fut.isDone());
    var s = new CaptureSession(null, null);
    s.stateCallback = new CaptureSession.StateCallback() {
      public void onStateChanged(CaptureSessionState st) { got.add(st); }
      public void onClosed(CaptureSessionState st) {}
    };
    // Kind 1 calls processEvent and kind 9 calls onStateChanged, while the other callbacks record
    // nothing.
    run(s, CaptureSessionState.READY, 9);
    assertEquals(List.of(ev, CaptureSessionState.READY), got);
  }
}
