/*
 * Drives PigeonCallbackHandler with registrar-backed APIs, futures, camera controls and adapters,
 * and checks got or objects stored in im by id. Instance-creating messages store their result in
 * im under the given id, and the test reads it back by that id. The camera focus test shows that
 * replies can be posted to the main looper, so got stays empty until the looper is idled.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.util.Range;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import cameraimpl.CameraController;
import com.google.common.util.concurrent.MoreExecutors;
import io.flutter.plugins.camerax.*;
import io.flutter.plugins.localauth.LocalAuthHandler;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonCallbackHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Executor direct = MoreExecutors.directExecutor();
  private final android.app.Application app = RuntimeEnvironment.getApplication();
  private final hh.D_2 im = new hh.D_2();
  private final ProxyRegistrar reg = new ProxyRegistrar(app, im);

  private void send(Object delegate, int kind, Object message) {
    new PigeonCallbackHandler(delegate, kind).onMessage(message, got::add);
  }

  @Test
  public void newInstanceRepliesReportErrors() {
    kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
    // A three-element reply fails with those values, a one-element reply succeeds, a non-list "x"
    // fails with code "channel-error", and an empty list for QualitySelector succeeds with Unit.
    new PigeonCallbackHandler(new handlers.ImageProxyUtilsInstanceRequest(cb), 6).reply(asList("c", "m", "d"));
    new PigeonCallbackHandler(new handlers.ImageProxyUtilsInstanceRequest(cb), 6).reply(asList("ok"));
    new PigeonCallbackHandler(new QualitySelectorInstanceRequest(cb), 0).reply("x");
    new PigeonCallbackHandler(new QualitySelectorInstanceRequest(cb), 0).reply(asList());
    assertEquals(4, got.size());
    assertEquals(asList("c", "m", "d"), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
    assertNull(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))));
    assertEquals("channel-error", ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(2)))).code);
    assertEquals("Success(kotlin.Unit)", got.get(3).toString());
  }

  @Test
  public void storesVideoCaptureWithOptionalFpsRange() {
    d0.G_2 out = new d0.G_2();
    Range<Integer> fps = new Range<>(15, 30);
    // The fps range must be stored under CONTROL_AE_TARGET_FPS_RANGE, while a null range leaves
    // the options empty. Each creation replies with a list holding only null.
    send(new VideoCaptureProxyApi(reg), 8, asList(1L, out, fps));
    send(new VideoCaptureProxyApi(reg), 8, asList(2L, out, null));
    VideoCapture<?> one = (VideoCapture<?>) im.get(1L);
    assertSame(out, one.getOutput());
    assertEquals(fps, one.options.get(android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
    assertTrue(((VideoCapture<?>) im.get(2L)).options.isEmpty());
    assertEquals(asList((Object) null), got.get(0));
  }

  @Test
  public void displayRotationOrZero() {
    // The shadow display's rotation of 1 must come back as the long 1L.
    Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(1);
    camerax.OrientationHandler api = new camerax.OrientationHandler(reg);
    send(api, 5, asList(new camerax.OrientationManager(api)));
    assertEquals(asList(asList(1L)), got);
  }

  @Test
  public void focusAndMeteringRepliesOnMainExecutor() {
    CameraController camera = new CameraController("0", direct);
    androidx.camera.core.FocusMeteringAction action = new androidx.camera.core.FocusMeteringAction(null, 5000);
    // The first send happens before onOpened and the second after it. Neither reply arrives until
    // the main looper idles; then the first reply is an error list starting
    // "IllegalStateException" and the second carries the action.
    send(new CameraControlProxyApi(reg), 4, asList(camera, action));
    camera.onOpened(new java.io.StringReader(""));
    send(new CameraControlProxyApi(reg), 4, asList(camera, action));
    assertTrue(got.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals("IllegalStateException", ((List<?>) got.get(0)).get(0));
    assertEquals(asList(action), got.get(1));
  }

  @Test
  public void completersGiveLabels() {
    y.o_2 control = new y.o_2(direct);
    y.B_2.a_3 cam = new y.B_2.a_3(direct);
    y.w0_2 unit = new y.w0_2(direct);
    // Each future's toString shows the label its handler returned from the resolver, and each call
    // must also change its target once: a session update, mode 2, and one precapture.
    String labels = "" + CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(control, 12))
        + CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(new y.B_2.h_2(cam, null), 13))
        + CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(unit, 14));
    assertEquals("SafeFuture[updateSessionConfigAsync]SafeFuture[TorchOn]SafeFuture[triggerAePrecapture]", labels);
    assertEquals(asList(1, 2, 1), asList(control.sessionUpdates, cam.j.mode, unit.precaptures));
  }

  @Test
  public void ensureInitializedAndLocalAuth() {
    // ensureInitialized replies with [null]. When statuses maps 255 to 12 the auth reply is false,
    // when it maps 255 to 11 it is true, and with a null biometric object it is false.
    send(new remoteconfig.RemoteConfigPlugin(direct), 1, asList("app"));
    var bio = new io.flutter.plugins.localauth.d_2.b_2(0);
    bio.statuses.put(255, 12);
    send(new LocalAuthHandler(app, bio), 9, null);
    bio.statuses.put(255, 11);
    send(new LocalAuthHandler(app, bio), 9, null);
    send(new LocalAuthHandler(app, null), 9, null);
    assertEquals(asList(asList((Object) null), asList(false), asList(true), asList(false)), got);
  }

  @Test
  public void curveFetchListenerAndFailureAdapters() {
    // With these parameters 0.04 is expected to map to 0.004, a tenth of it, and 0.25 to 0.5, its
    // square root, so the two inputs follow different rules.
    PigeonCallbackHandler curve = new PigeonCallbackHandler(new colorspace.CurveParams(2, 1, 0, 10, 0.01, 0, 0), 0);
    assertEquals(0.004, curve.apply(0.04), 1e-9);
    assertEquals(0.5, curve.apply(0.25), 1e-9);
    // A fetched value is wrapped in a list, and a FetchException is sent as its code, message and
    // details.
    send((fetcher.Fetcher) () -> "v", 2, null);
    send((fetcher.Fetcher) () -> { throw new fetcher.FetchException("c", "m", "d"); }, 2, null);
    // onFailure is expected to send the exception's class name, and bindTo passes args to attach.
    new PigeonCallbackHandler(new handlers.HolderOwner(got::add), 0).onFailure(new Exception());
    player.MessageArgs args = new player.MessageArgs();
    new PigeonCallbackHandler(args, 0).bindTo(new player.Message() {
      @Override public void attach(player.MessageArgs a) { got.add(a); }
    });
    assertEquals(asList(asList("v"), asList("c", "m", "d"), "java.lang.Exception", args), got);
  }
}
