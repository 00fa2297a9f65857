/*
 * Tests the pigeon CallbackAdapter, which dispatches channel messages, method calls and
 * functional-interface calls to a delegate selected by an integer kind. send feeds an argument
 * list through onMessage and returns the latest reply list. A list holding one null (OK) means
 * success, and a list starting with a code means an error. Tests share reg, so a value stored
 * under an identifier by one send can be read back from its map.
 */
package camerax.pigeon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.*;
import android.util.Rational;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
  /**
   * Reply for a successful call with no value: a list whose only element is null.
   */
  static final List<Object> OK = Collections.singletonList(null);
  final List<List<?>> got = new ArrayList<>();
  final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), RuntimeEnvironment.getApplication(), null);

  /**
   * Copies the arguments into a mutable list and returns the last reply received, or null if none
   * arrived.
   */
  List<?> send(Object delegate, int kind, Object... args) {
    new CallbackAdapter(delegate, kind).onMessage(new ArrayList<>(Arrays.asList(args)), m -> got.add((List<?>) m));
    return got.isEmpty() ? null : got.get(got.size() - 1);
  }

  @Test
  public void bindsUseCasesOnlyWithLifecycleOwner() {
    var capture = new F.W_2();
    var args = new Object[] {new c0.e_2(), F.u_2.b, List.of(capture)};
    // Without a lifecycle owner, kind 7 replies with an error whose second element carries the
    // missing-owner message. After the owner is set below, the same arguments succeed.
    assertTrue(send(new hh.M1_2(reg), 7, args).get(1).toString().contains("LifecycleOwner must be set"));
    reg.lifecycleOwner = new androidx.lifecycle.LifecycleOwner() {};
    assertTrue(((c0.b_2) send(new hh.M1_2(reg), 7, args).get(0)).t(capture));
  }

  @Test
  public void requestsCameraPermissionOnce() {
    var sm = new hh.Y1_2(Robolectric.buildActivity(Activity.class).get());
    // The first call starts a permission request with code 9796. A second call while it is pending
    // replies at once with the ongoing-request code.
    send(sm, 8, sm, true);
    assertEquals(9796, shadowOf(sm.a()).getLastRequestedPermission().requestCode);
    assertEquals("CameraPermissionsRequestOngoing", ((hh.q_2) send(sm, 8, sm, false).get(0)).a);
    // Reporting a denial for that request code sends the deferred reply, the access-denied code,
    // as the second entry in got.
    sm.b().a(9796, new String[] {"android.permission.CAMERA"}, new int[] {-1});
    assertEquals("CameraAccessDenied", ((hh.q_2) got.get(1).get(0)).a);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    // Once the permission is granted, the request succeeds immediately.
    assertEquals(OK, send(sm, 8, sm, false));
  }

  @Test
  public void rotationOptionAndStoredKey() {
    var capture = new F.W_2();
    capture.v = new Rational(4, 3);
    assertEquals(OK, send(null, 6, capture, 1L));
    send(null, 6, capture, 3L);
    // After the call with 3L, the aspect ratio reads 3:4, the inverse of the starting 4:3.
    assertEquals(new Rational(3, 4), capture.v);
    var options = new E.h_2();
    options.N.values.put(x.a_2.U(CaptureRequest.CONTROL_AE_LOCK), true);
    // Kind 5 replies with the stored value for a key present in the options, and with OK, a null
    // value, for a key that is absent.
    assertEquals(List.of(true), send(null, 5, options, CaptureRequest.CONTROL_AE_LOCK));
    assertEquals(OK, send(null, 5, options, CaptureRequest.CONTROL_AF_MODE));
    // Kind 4 stores the sensor-orientation characteristic in reg under identifier 3.
    send(new hh.j_2(reg), 4, 3L);
    assertSame(CameraCharacteristics.SENSOR_ORIENTATION, reg.c.get(3L));
  }

  @Test
  public void lookupCheckAndSeek() {
    var tabs = new oh.b_2(RuntimeEnvironment.getApplication());
    // Kind 10 reports false until the package that handles http links also resolves the service
    // action itself. A match in another package is not enough.
    assertEquals(List.of(false), send(tabs, 10));
    var pm = shadowOf(tabs.a.getPackageManager());
    var web = new android.content.pm.ResolveInfo();
    web.activityInfo = new android.content.pm.ActivityInfo();
    web.activityInfo.packageName = "b.web";
    web.serviceInfo = new android.content.pm.ServiceInfo();
    pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://")), web);
    var service = new Intent("android.support.customtabs.action.CustomTabsService");
    pm.addResolveInfoForIntent(new Intent(service).setPackage("b.other"), web);
    assertEquals(List.of(false), send(tabs, 10));
    pm.addResolveInfoForIntent(service.setPackage("b.web"), web);
    assertEquals(List.of(true), send(tabs, 10));
    var player = new B3.l0_2();
    player.e0 = 2;
    // Kind 0 with 500L replies OK. Afterwards h() reports 500 and g() still reports the e0 value
    // of 2.
    assertEquals(OK, send(new ph.w_2(player), 0, 500L));
    assertEquals(List.of(500L, 2), List.of(player.h(), player.g()));
    // A delegate of the wrong type yields an error reply whose first element names
    // ClassCastException.
    assertEquals("ClassCastException", send(new ph.w_2("x"), 0, 1L).get(0));
    var refused = new B3.l0_2() { @Override public void a(long ms, int item) { throw new ph.d_2("E", "no", "d"); } };
    // When the player's a method throws a ph.d_2 built from three strings, the reply is exactly
    // those three strings.
    assertEquals(List.of("E", "no", "d"), send(new ph.w_2(refused), 0, 1L));
  }

  @Test
  public void methodCallErrorBecomesResultError() {
    // A failure inside Result.success is reported back through Result.error with a fixed code and
    // the exception's message.
    new CallbackAdapter(new tj.b_2(), 0).onMethodCall(new MethodCall("play", null), new MethodChannel.Result() {
      public void success(Object r) { throw new IllegalStateException("boom"); }
      public void error(String c, String m, Object d) { got.add(List.of(c, m)); }
    });
    assertEquals(List.of("Unexpected AndroidAudioError", "boom"), got.get(0));
  }

  @Test
  public void forwardsAndCurves() throws Exception {
    var player = new B3.l0_2();
    player.M = "meta";
    // Kind 0 invokes the listener's D with the player's M value.
    new CallbackAdapter(new B3.l0_2.a_2(player), 0).invoke(new u3.x_2() {
      public void D(Object v) { got.add(List.of(v)); }
    });
    var sink = new Q2.a_2();
    new CallbackAdapter(sink, 0).onSuccess(7);
    assertEquals(List.of(List.of("meta"), 7, "id"), List.of(got.get(0), sink.value, new CallbackAdapter((kotlin.jvm.functions.Function0<Object>) () -> "id", 0).get()));
    colorspace.CurveMapper square = new CallbackDispatcher(new colorspace.CurveParams(2, 1, 0, 0.5, 0.1, 0, 0), 0);
    var curve = new CallbackAdapter(new g1.o_2(square, square, 0, 0.2), 0);
    // curve.apply(0.2) gives 0.2² = 0.04, while 0.9 comes out at 0.2 rather than 0.81.
    assertEquals(0.04, curve.apply(0.2), 1e-9);
    assertEquals(0.2, curve.apply(0.9), 1e-9);
    var cam = new y.B_2.a_3(Runnable::run);
    var state = new y.B_2.e_3();
    state.torch = true;
    // With torch set in the state, kind 0 completes with null and sets the camera's flash mode to
    // 2.
    assertNull(new CallbackAdapter(new y.B_2.g_2(cam, state), 0).apply(null).get());
    assertEquals(2, cam.flashMode);
  }
}
