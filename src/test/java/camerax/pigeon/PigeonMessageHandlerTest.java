/*
 * Tests PigeonMessageHandler, which wraps one delegate and an integer kind and either answers a
 * channel message or serves as a small adapter such as a future-producing function, a curve, a
 * type constructor or a callback bridge. Channel replies are appended to the shared got list, so
 * each assertion reads replies by the order of the sends. Objects created through the proxy APIs
 * are stored in im, and tests read them back by identifier. Some replies are posted to the main
 * looper or to another thread, so those tests first idle the looper or poll before asserting.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import androidx.camera.core.ImageProxy;
import androidx.camera.video.*;
import com.google.common.util.concurrent.*;
import io.flutter.plugins.camerax.*;
import io.flutter.plugins.localauth.LocalAuthHandler;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PigeonMessageHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Application app = RuntimeEnvironment.getApplication();
  private final hh.D_2 im = new hh.D_2();
  /**
   * The registrar is built over the same im the tests read, so objects stored through proxy APIs
   * built from reg can be fetched by identifier.
   */
  private final ProxyRegistrar reg = new ProxyRegistrar(app, im);

  /**
   * Builds a new handler for every message; the kind picks the operation run on the delegate.
   */
  private void send(Object delegate, int kind, Object message) {
    new PigeonMessageHandler(delegate, kind).onMessage(message, got::add);
  }

  /**
   * Each int is narrowed to a byte, keeping its low 8 bits, and the buffer is wrapped with the
   * given stride.
   */
  private static ImageProxy.Plane plane(int stride, int... bytes) {
    byte[] b = new byte[bytes.length];
    for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
    return new ImageProxy.Plane(ByteBuffer.wrap(b), 1, stride);
  }

  @Test
  public void storesQualitySelectorWithOrWithoutFallback() {
    FallbackStrategy fb = new FallbackStrategy();
    // The kind 10 message is [identifier, quality, fallback]; identifier 1 gets a fallback and
    // identifier 2 gets null.
    send(new QualitySelectorProxyApi(reg), 10, asList(1L, VideoQuality.FHD, fb));
    send(new QualitySelectorProxyApi(reg), 10, asList(2L, VideoQuality.SD, null));
    QualitySelector one = (QualitySelector) im.get(1L), two = (QualitySelector) im.get(2L);
    assertEquals(asList(Quality.FHD, fb, Quality.SD, null), asList(one.quality, one.fallbackStrategy, two.quality, two.fallbackStrategy));
  }

  @Test
  public void queries() {
    camerax.OrientationManager m = new camerax.OrientationManager(new camerax.OrientationHandler(reg));
    m.lastOrientation = "LANDSCAPE_LEFT";
    send(m.handler, 8, asList(m));
    // Kind 9 receives [2, 2, planes]; the expected reply {1,2,3,4,6,5} copies the first plane
    // whole, then takes the third plane's byte before the second's.
    send(new ImageProxyUtilsProxyApi(), 9, asList(2L, 2L, asList(plane(2, 1, 2, 3, 4), plane(1, 5), plane(1, 6))));
    d0.G_2 recorder = new d0.G_2();
    send(new VideoCaptureProxyApi(reg), 11, asList(new VideoCapture.Builder<>(recorder).build()));
    // The reply indexes follow the send order: 0 is the orientation, 1 the bytes, 2 the recorder.
    assertEquals(asList("LANDSCAPE_LEFT"), got.get(0));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 6, 5}, (byte[]) ((List<?>) got.get(1)).get(0));
    assertEquals(asList(recorder), got.get(2));
  }

  @Test
  public void cancelFocusRepliesOnMainExecutor() {
    send(new CameraControlProxyApi(reg), 7, asList(new cameraimpl.CameraController("0", MoreExecutors.directExecutor())));
    // Even with a direct executor the reply is posted to the main looper, so nothing arrives until
    // the looper is idled.
    assertTrue(got.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals(asList(asList((Object) null)), got);
  }

  @Test
  public void applyPrecapturesOnlyWhenNeeded() throws Exception {
    y.B_2.a_3 cam = new y.B_2.a_3(MoreExecutors.directExecutor());
    cam.h = new y.w0_2(MoreExecutors.directExecutor());
    y.B_2.h_2 task = new y.B_2.h_2(cam, null);
    // While the flag is false, apply triggers no precapture and its future completes with null.
    assertNull(new PigeonMessageHandler(task, 0).apply(null).get(0, TimeUnit.SECONDS));
    assertEquals(0, cam.h.precaptures);
    // Setting the flag makes the next apply run exactly one precapture and return a future that is
    // already done.
    task.f = true;
    assertTrue(new PigeonMessageHandler(task, 0).apply(null).isDone());
    assertEquals(1, cam.h.precaptures);
  }

  @Test
  public void setDefaultsAndLocalAuth() throws Exception {
    Map<String, Object> defaults = Collections.singletonMap("k", 1L);
    send(new remoteconfig.RemoteConfigPlugin(MoreExecutors.directExecutor()), 0, asList("defs", defaults));
    // The reply arrives off the test thread, so this polls up to 100 times at 20 ms each, about 2
    // seconds in all.
    for (int i = 0; i < 100 && got.isEmpty(); i++) Thread.sleep(20);
    assertEquals(asList((Object) null), got.get(0));
    assertEquals(defaults, remoteconfig.RemoteConfigProvider.instanceFor("defs").defaults);
    send(new LocalAuthHandler(app, new io.flutter.plugins.localauth.d_2.b_2(0)), 13, null);
    assertEquals(asList(true), got.get(1));
  }

  @Test
  public void paymentConfiguration() {
    com.stripe.android.PaymentConfiguration.init(app, "pk_test", "acct");
    Object c = new PigeonMessageHandler(new payments.PaymentsModule.ContextHolder(app), 0).get();
    assertEquals("pk_test", ((com.stripe.android.PaymentConfiguration) c).publishableKey);
  }

  @Test
  public void curveConstructorAndAdapters() {
    PigeonMessageHandler curve = new PigeonMessageHandler(new colorspace.CurveParams(2, 1, 0, 10, 0.01, 0.1, 0.05), 0);
    assertEquals(0.5, curve.apply(0.35), 1e-9);
    // The TypeToken supplies the EnumSet element type, so construct can build an empty EnumSet of
    // TimeUnit; the raw EnumSet.class has no element type, so construct throws.
    Object set = new PigeonMessageHandler(new com.google.common.reflect.TypeToken<EnumSet<TimeUnit>>() {}.getType(), 0).construct();
    assertEquals(EnumSet.noneOf(TimeUnit.class), set);
    assertThrows(com.google.gson.JsonIOException.class, () -> new PigeonMessageHandler(EnumSet.class, 0).construct());
    new PigeonMessageHandler((callbacks.ResponseCallback) got::add, 3).onSuccess("r");
    new PigeonMessageHandler((results.ResultHolder) got::add, 0).onSuccess(true);
    delivery.ResponsePayload payload = new delivery.ResponsePayload();
    new PigeonMessageHandler(payload, 0).onResponse(got::add);
    new PigeonMessageHandler(new StateInfo(true), 0).bindTo(new player.Message() {
      @Override public void onFlagChanged(boolean f) { got.add("flag " + f); }
    });
    // The order shows that each adapter called its target once and synchronously.
    assertEquals(asList("r", true, payload, "flag true"), got);
  }
}
