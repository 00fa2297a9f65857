/*
 * Tests CallbackDispatcher in the roles chosen by its integer kind: message handler, reply
 * callback, task listener, future resolver, curve function and constructor. send feeds arguments
 * through onMessage and returns the latest reply. err unboxes a recorded reply-callback result and
 * returns its exception, if any. Some cases reply through the main looper or a scheduler, so their
 * results are checked only after those have run.
 */
package camerax.pigeon;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.localauth.*;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
  static final List<Object> OK = Collections.singletonList(null);
  final List<Object> got = new ArrayList<>();
  final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), RuntimeEnvironment.getApplication(), null);
  /**
   * Never assigned. Only its generic type is read reflectively in forwardsCurveAndEnumMap.
   */
  EnumMap<TimeUnit, String> map;

  CallbackDispatcher h(Object target) {
    return new CallbackDispatcher(target, 0);
  }

  /**
   * Unboxes the kotlin.Result recorded at index i and returns its exception as a ChannelMessage,
   * or null when it succeeded.
   */
  channels.ChannelMessage err(int i) {
    return (channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(i)));
  }

  Object send(Object target, int kind, Object... args) {
    new CallbackDispatcher(target, kind).onMessage(new ArrayList<>(Arrays.asList(args)), got::add);
    return got.isEmpty() ? null : got.get(got.size() - 1);
  }

  @Test
  public void exposureCompensationRepliesIndexOnMain() {
    // Kind 6 posts its reply to the main looper, so nothing arrives until the looper is idled. The
    // reply then holds 3.
    send(new hh.n_2(reg), 6, new F.m_2(), 3L);
    assertTrue(got.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(3), got.get(0));
  }

  @Test
  public void storesQualitySelector() {
    // Kind 9 with an HD quality stores a selector under identifier 4. An empty quality list is
    // rejected with IllegalArgumentException.
    assertEquals(OK, send(new hh.P1_2(reg), 9, 4L, List.of(hh.c2_2.HD), null));
    var selector = (d0.A_2) reg.c.get(4L);
    assertEquals(List.of(List.of(d0.x_2.c), d0.p_2.a), List.of(selector.a, selector.b));
    assertEquals("IllegalArgumentException", ((List<?>) send(new hh.P1_2(reg), 9, 6L, List.of(), null)).get(0));
  }

  @Test
  public void videoRotationBiometricsAndLookup() {
    var capture = new d0.X_2<>(null);
    assertEquals(OK, send(new hh.b2_2(reg), 10, capture, 1L));
    // Setting the same rotation a second time still leaves only one transform update, as the next
    // assertion checks.
    send(new hh.b2_2(reg), 10, capture, 1L);
    assertEquals(List.of(1, 1), List.of(capture.rotation(), capture.transformUpdates));
    var plugin = new d_2();
    // Kind 11 lists nothing while G is unset, both WEAK and STRONG for a fresh status map, only
    // WEAK once 15 maps to 11, and nothing once 255 maps to 12.
    assertEquals(List.of(List.of()), send(plugin, 11));
    plugin.G = new d_2.b_2(0);
    assertEquals(List.of(List.of(e_2.a_2.WEAK, e_2.a_2.STRONG)), send(plugin, 11));
    plugin.G.statuses.put(15, 11);
    assertEquals(List.of(List.of(e_2.a_2.WEAK)), send(plugin, 11));
    plugin.G.statuses.put(255, 12);
    assertEquals(List.of(List.of()), send(plugin, 11));
  }

  @Test
  public void newInstanceRepliesReportErrors() {
    Function1<Object, Object> cb = got::add;
    // For kind 7, a three-element reply becomes an error, OK succeeds, and null produces an error
    // naming the pigeon call. Kind 0 with a plain string reply also errors.
    for (var r : new Object[] {List.of("c", "m", "d"), OK, null}) new CallbackDispatcher(new hh.K_2(cb), 7).reply(r);
    h(new hh.W_2(cb)).reply("x");
    assertEquals(4, got.size());
    assertEquals(List.of("c", "m", "d"), err(0).toList());
    assertNull(err(1));
    assertTrue(err(2).getMessage().contains("DisplayOrientedMeteringPointFactory") && err(3).getMessage().contains("LiveData.pigeon"));
  }

  Object location(Object result) {
    var s = new TaskCompletionSource<Object>();
    if (result instanceof Exception) s.setException((Exception) result); else s.setResult(result);
    // Failures record only their code, so location returns either the success value or the code
    // string.
    h(new r5.b_2(new MethodChannel.Result() {
      public void success(Object r) { got.add(r); }
      public void error(String c, String m, Object d) { got.add(c); }
    })).onComplete(s.getTask());
    assertEquals(1, got.size());
    return got.remove(0);
  }

  @Test
  public void reportsLocationServices() {
    // A settings result built with its second flag true reports true. A null result and a failed
    // task both report locationServicesDisabled.
    assertEquals(true, location(new F8.e_2(new F8.e_2.b_3(false, true))));
    assertEquals("locationServicesDisabled", location(null));
    assertEquals("locationServicesDisabled", location(new Exception()));
  }

  @Test
  public void waitsForCaptureResultOrTimeout() throws Exception {
    var scheduler = Executors.newSingleThreadScheduledExecutor();
    var camera = new y.B_2.a_3(Runnable::run);
    // The future completes with the first delivered frame, and its listener is then removed from
    // the camera.
    var result = h(new y.B_2.h_2(camera, scheduler)).apply(null);
    camera.deliver("frame");
    assertEquals("frame", result.get(1, TimeUnit.SECONDS));
    assertTrue(camera.listeners.isEmpty());
    long old = y.B_2.h_2.g;
    // Setting the static g to 1,000,000 makes the second wait end with null inside the one-second
    // bound. g is restored afterwards because it is shared static state.
    y.B_2.h_2.g = 1_000_000L;
    assertNull(h(new y.B_2.h_2(camera, scheduler)).apply(null).get(1, TimeUnit.SECONDS));
    y.B_2.h_2.g = old;
    scheduler.shutdown();
  }

  @Test
  public void forwardsCurveAndEnumMap() throws Exception {
    var surface = new M.g0_2();
    // The future resolves when the surface terminates, and its label names the termination.
    var f = CallbackToFutureAdapter.getFuture(h(surface));
    surface.terminate();
    assertTrue(f.isDone() && f.toString().contains("DeferrableSurface-termination"));
    h(new B3.I0_2(3, 0)).invoke(new u3.x_2() {
      public void p(int s, boolean play) { got.add(s); }
    });
    var sink = new N2.a_2();
    h(sink).onSuccess("v");
    var failures = new U5.i_2();
    var e = new Exception();
    h(failures).onFailure(e);
    assertEquals(List.of(3, "v", e), List.of(got.get(0), sink.value, failures.error));
    var p = new colorspace.CurveParams(2, 1, 0, 0.5, 0.1, 0, 0);
    // With parameters (2, 1, 0, 0.5, 0.1, 0, 0), the input 0.5 is at or above 0.1 and gives (1·0.5
    // + 0)² = 0.25. The input 0.05 is below it and gives 0.5·0.05 = 0.025.
    assertEquals(0.25, h(p).apply(0.5), 1e-9);
    assertEquals(0.025, h(p).apply(0.05), 1e-9);
    // A parameterized EnumMap type can be constructed, but the raw EnumMap class fails with
    // JsonIOException because it gives no key type.
    assertTrue(h(getClass().getDeclaredField("map").getGenericType()).construct() instanceof EnumMap);
    assertThrows(com.google.gson.JsonIOException.class, () -> h(EnumMap.class).construct());
  }
}
