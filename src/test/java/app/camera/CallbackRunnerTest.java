/*
 * Drives CallbackRunner, whose int kind selects what run() does with its target and payload. The
 * cases cover metrics events, player output, texture swaps, postview bitmaps, error relays, event
 * handlers, crash recording, batched delivery and detaching camera use cases. Captured callbacks
 * land in one list, so several assertions also check delivery order.
 */
package app.camera;

import static org.junit.Assert.*;

import android.graphics.*;
import android.media.metrics.PlaybackErrorEvent;
import android.view.Surface;
import app.tasks2.StreamUseCase;
import broadcast.ErrorRelay;
import cameraimpl.CameraController;
import cameraimpl.CameraController.State;
import camerax.pigeon.*;
import capture.*;
import crashcore.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import session.AttachmentTable;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnerTest {
  /**
   * Every callback under test appends here, so one equality check verifies both what arrived and
   * in what order.
   */
  private final List<Object> got = new ArrayList<>();

  private void run(Object target, Object payload, int kind) {
    new CallbackRunner(target, payload, kind).run();
  }

  @Test
  public void postviewBitmap() {
    CaptureSession s = new CaptureSession(new SessionRegistry(), Runnable::run);
    s.listener = new CaptureListener(new Completer(Runnable::run, new Completer.Callback() {
      public void onCaptureSuccess(Object r) {}
      public void onPostviewBitmap(Bitmap b) { got.add(b); }
      public void onError(Exception e) {}
    }));
    Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    // Kind 3 forwards the bitmap to the listener's completer. After abort() the second delivery is
    // dropped, so only one bitmap is recorded.
    run(s, bmp, 3);
    s.listener.abort();
    run(s, bmp, 3);
    assertEquals(List.of(bmp), got);
  }

  private CameraController camera(State state, String... ids) {
    CameraController c = new CameraController("0", Runnable::run);
    // Each id is attached with both flags true, so detaching it changes the controller's
    // attachment table.
    for (String id : ids) c.attachments.entries.put(id, new AttachmentTable.Entry(id, true, true));
    c.state = state;
    return c;
  }

  private State detach(CameraController c, String id) {
    // Kind 10 takes a mutable list of use-case entries to detach and leaves the resulting camera
    // state on the controller.
    run(c, new ArrayList<>(List.of(new CameraController.UseCaseEntry(id, StreamUseCase.class))), 10);
    return c.state;
  }

  @Test
  public void detachUseCases() {
    CameraController c = camera(State.OPENED, "a");
    c.controls.repeating.pending = "req";
    // Detaching the only attached use case from OPENED returns to INITIALIZED. It also empties the
    // attachment table, drops the pending repeating request, deactivates controls and logs the
    // DETACHED message.
    assertEquals(State.INITIALIZED, detach(c, "a"));
    assertTrue(c.attachments.entries.isEmpty());
    assertNull(c.controls.repeating.pending);
    assertFalse(c.controls.active);
    assertTrue(ShadowLog.getLogsForTag("Camera2CameraImpl").stream()
        .anyMatch(l -> l.msg.equals("{0} Use cases [a] now DETACHED for camera")));
  }

  @Test
  public void detachBranches() {
    // An id that was never attached leaves OPENED unchanged.
    assertEquals(State.OPENED, detach(camera(State.OPENED, "a"), "x"));
    CameraController c = camera(State.OPENED, "a", "b");
    c.sessionOpen = true;
    // With "b" still attached and a session open, the camera goes to CONFIGURED and the repeating
    // request is rebuilt for ["b"] only.
    assertEquals(State.CONFIGURED, detach(c, "a"));
    assertEquals(List.of("b"), c.controls.repeating.pending);
    // PENDING_OPEN and REOPENING drop to INITIALIZED. OPENING with the camera unavailable goes to
    // CLOSING, CONFIGURED drops to INITIALIZED, and RELEASED stays RELEASED.
    assertEquals(State.INITIALIZED, detach(camera(State.PENDING_OPEN, "a"), "a"));
    assertEquals(State.INITIALIZED, detach(camera(State.REOPENING, "a"), "a"));
    c = camera(State.OPENING, "a");
    c.availability.available = false;
    assertEquals(State.CLOSING, detach(c, "a"));
    assertEquals(State.INITIALIZED, detach(camera(State.CONFIGURED, "a"), "a"));
    assertEquals(State.RELEASED, detach(camera(State.RELEASED, "a"), "a"));
  }

  @Test
  public void textureSwap() {
    video.TextureSurfaceView v = new video.TextureSurfaceView();
    v.texture = new SurfaceTexture(1);
    v.surface = new Surface(v.texture);
    Surface oldSurface = v.surface;
    v.listeners.add(got::add);
    SurfaceTexture t = new SurfaceTexture(2);
    // Kind 2 installs the new texture, wraps it in a new Surface, hands that surface to each
    // listener and leaves the old surface invalid.
    run(v, t, 2);
    assertSame(t, v.texture);
    assertEquals(List.of(v.surface), got);
    assertFalse(oldSurface.isValid());
  }

  @Test
  public void crashRecording() {
    CrashSession s = new CrashSession(new CrashController());
    s.counters.recorded.set(2);
    io.flutter.plugins.firebase.crashlytics.FlutterError e = new io.flutter.plugins.firebase.crashlytics.FlutterError("x");
    // Without a settingsProvider, kind 6 records nothing and logs the reason.
    run(s, e, 6);
    assertTrue(s.controller.handled.isEmpty());
    assertEquals("settingsProvider not set", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    s.controller.settingsProvider = new settings.SettingsProvider();
    run(s, e, 6);
    // Once a provider is set, the exception is handled and the on-demand counters are copied into
    // internal keys as strings: "2" recorded, from the preset counter, and "0" dropped.
    assertEquals(List.of(e), s.controller.handled);
    assertEquals(Map.of("com.crashlytics.on-demand.recorded-exceptions", "2",
        "com.crashlytics.on-demand.dropped-exceptions", "0"), s.controller.internalKeys);
  }

  @Test
  public void smallKinds() {
    MetricsCollector mc = new MetricsCollector();
    PlaybackErrorEvent ev = new PlaybackErrorEvent.Builder().setException(new Exception()).build();
    // Kind 0 appends the playback error event to the collector's session events.
    run(mc, ev, 0);
    assertEquals(List.of(ev), mc.session.events);
    Counters n = new Counters();
    run(new renderer.OutputHandler(new PlayerCore.Callbacks(new PlayerCore(got::add))), n, 1);
    errors.FrameworkError fe = new errors.FrameworkError("T", "m");
    run(new ErrorRelay(got::add), fe, 4);
    events.Event ev2 = new events.Event(1);
    run(Map.entry((events.EventHandler) got::add, 0), ev2, 5);
    run(new delivery.PendingDelivery("k", (k, items) -> got.add(k + "" + items)), List.of(1), 7);
    // Kinds 1, 4, 5 and 7 each forward their payload to got. Kind 7 passes the key and the item
    // list, concatenated here to "k[1]".
    assertEquals(List.of(n, fe, ev2, "k[1]"), got);
  }
}
