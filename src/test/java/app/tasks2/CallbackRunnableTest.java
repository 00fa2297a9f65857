/*
 * Runs a third kind-dispatching runnable on the calling thread and checks where each kind sends
 * its argument. The targets are error and result callbacks, a preview frame callback, and task
 * sources completed from analytics or core state.
 */
package app.tasks2;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
  private final List<Object> got = new ArrayList<>();

  private static void run(Object t, Object a, int k) {
    new CallbackRunnable(t, a, k).run();
  }

  @Test
  public void kinds() {
    var rc = new requests.RequestController();
    rc.callback = got::add;
    var err = new autherrors.AuthError(1, "m");
    run(rc, err, 2);
    var p = new parsing.ResponseParser();
    p.callback = got::add;
    // A JSONException reaches the callback wrapped as a TypedFailure that keeps its message.
    run(p, new org.json.JSONException("bad json"), 3);
    var res = new auth.AuthResult("cred");
    run(new delivery.ResultDelivery(got::add), res, 4);
    assertSame(err, got.get(0));
    assertEquals("bad json", ((failures.TypedFailure) got.get(1)).message);
    assertSame(res, got.get(2));
    var ctl = new scanning.ScanCameraController();
    var s = new scanning.ScanCameraSession(ctl, null);
    decoding.DecodeLoop.FrameCallback cb = got::add;
    ctl.camera = android.hardware.Camera.open();
    // Robolectric's shadow camera makes open usable. The frame callback is attached only after
    // previewing is set to true.
    run(s, cb, 5);
    assertNull(ctl.previewRelay.callback);
    ctl.previewing = true;
    run(s, cb, 5);
    assertSame(cb, ctl.previewRelay.callback);
  }

  @Test
  public void appInstanceIdAndOptions() {
    var br = new analyticsplugin.AnalyticsBridge();
    br.analytics = new com.google.firebase.analytics.FirebaseAnalytics(null, Runnable::run);
    br.analytics.appInstanceId = "iid";
    var src = new TaskCompletionSource<>();
    // Kind 6 takes the completion source first and the bridge second, the reverse order of kind 7.
    run(src, br, 6);
    assertEquals("iid", src.getTask().getResult());
    var h = new coreplugin.FirebaseHolder();
    h.context = RuntimeEnvironment.getApplication();
    src = new TaskCompletionSource<>();
    // Without Firebase options, the core state fails the source with this message.
    run(h, src, 7);
    assertTrue(src.getTask().getException().getMessage().startsWith("Failed to load FirebaseOptions"));
  }
}
