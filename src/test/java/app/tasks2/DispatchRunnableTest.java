/*
 * Drives DispatchRunnable through each kind by building it from a target, an argument and an
 * integer kind, then calling run synchronously so every side effect is visible at once. Callbacks
 * pour into the shared got list. The kinds test removes the kind-0 event first, so its final
 * ordered assertion sees only the later entries. The second test covers cases that depend on
 * session state or on a future's completer.
 */
package app.tasks2;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  /**
   * Shared sink for every callback. Its order matters, because kinds compares the whole list at
   * the end.
   */
  private final List<Object> got = new ArrayList<>();

  private static void run(Object t, Object a, int k) {
    new DispatchRunnable(t, a, k).run();
  }

  @Test
  public void kinds() {
    run((util.ValueConsumer) got::add, null, 0);
    // Kind 0 with a null argument still delivers a SurfaceEvent, and its code is expected to be 2.
    assertEquals(2, ((SurfaceEvent) got.remove(0)).code);
    var relay = new player.PlayerCore.EventRelay(new player.PlayerCore(new player.PlayerCore.Registry() {
      public void onAudioError(Exception e) {}
      public void onAudioException(Exception e) {}
      public void onVideoStats(decoder.DecoderStats s) { got.add("v"); }
      public void onAudioStats(decoder.DecoderStats s) { got.add("a"); }
    }));
    run(new video.VideoEventDispatcher(relay), new decoder.DecoderStats(), 1);
    run(new audio.AudioEventDispatcher(relay), new decoder.DecoderStats(), 2);
    var rc = new requests.RequestController();
    rc.callback = got::add;
    var err = new autherrors.AuthError(1, "m");
    run(rc, err, 3);
    run(new cameracore.FixedSource(7), new cameracore.ObservableSource.Listener() {
      public void onValue(Object v) { got.add(v); }
      public void onError(Throwable e) {}
    }, 4);
    var l = new capture.CaptureListener(null);
    var ed = new cameracore.SessionLayout.Editor();
    ed.requestBuilder.captureCallbacks.add(l);
    ed.sessionCallbacks.add(l);
    // Kind 6 is expected to remove the listener from both callback lists of the editor, which the
    // next assertion checks.
    run(l, ed, 6);
    assertTrue(ed.requestBuilder.captureCallbacks.isEmpty() && ed.sessionCallbacks.isEmpty());
    assertEquals(List.of("v", "a", err, 7), got);
  }

  @Test
  public void previewAndSessionUpdate() {
    var ctl = new scanning.ScanCameraController();
    ctl.camera = android.hardware.Camera.open();
    ctl.previewing = true;
    var s = new scanning.ScanCameraSession(ctl, new scanning.ScanCameraSession.Worker(Runnable::run));
    decoding.DecodeLoop.FrameCallback cb = got::add;
    // While the session's open flag is false, kind 5 leaves the relay's callback unset. After open
    // is set, the same call installs cb.
    run(s, cb, 5);
    assertNull(ctl.previewRelay.callback);
    s.open = true;
    run(s, cb, 5);
    assertSame(cb, ctl.previewRelay.callback);
    var core = new control.CameraControlCore();
    // Kind 7 hands the future's completer to the core, so the future stays pending until
    // onCaptureResult is called.
    var f = CallbackToFutureAdapter.getFuture(c -> { run(core, c, 7); return 0; });
    assertFalse(f.isDone());
    core.onCaptureResult(1);
    assertTrue(f.isDone());
  }
}
