/*
 * Covers the roles CameraXPigeonHandler plays for its target: a channel message handler, a reply
 * callback for new-instance calls, a future resolver for CallbackToFutureAdapter, a failure
 * callback and a numeric function. Synchronous handler replies are captured through g, and
 * asynchronous ones go through the blocking queue q. The app-chain test runs several handler
 * classes against the same named app.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ColorSpace;
import android.os.Looper;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import channels.ChannelMessage;
import io.flutter.plugin.common.MethodChannel;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraXPigeonHandlerTest {
  private final List<Object> got = new ArrayList<>();
  /**
   * Unwraps the kotlin Result given to the callback and records its exception, or null on success.
   */
  private final Function1<Object, Object> cb = r -> got.add(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r)));
  private final BlockingQueue<Object> q = new LinkedBlockingQueue<>();

  /**
   * Copies the arguments into a mutable list, runs the handler and returns its first reply. This
   * only works for handlers that reply before onMessage returns.
   */
  private Object g(Object target, int kind, Object... args) {
    List<Object> out = new ArrayList<>();
    new CameraXPigeonHandler(target, kind).onMessage(new ArrayList<>(Arrays.asList(args)), out::add);
    return out.get(0);
  }

  @Test
  public void newInstanceReply() {
    CameraXPigeonHandler h = new CameraXPigeonHandler(new hh.P_2(cb), 0);
    // A three-element list is a reported error and becomes a ChannelMessage with those parts. A
    // non-list reply becomes a "channel-error" naming CameraSelector.pigeon_newInstance, and an
    // empty list counts as success, so null is recorded.
    h.reply(List.of("c", "m", "d"));
    h.reply("x");
    h.reply(List.of());
    ChannelMessage e = (ChannelMessage) got.get(0);
    assertEquals(List.of("c", "m", "d"), e.toList());
    e = (ChannelMessage) got.get(1);
    assertEquals("channel-error", e.code);
    assertTrue(e.getMessage().contains("CameraSelector.pigeon_newInstance"));
    assertEquals(3, got.size());
    assertNull(got.get(2));
  }

  @Test
  public void hostMessages() throws Exception {
    hh.N1_2 reg = new hh.N1_2(new hh.D_2(), null, null);
    // Kind 6 maps the second constructor value to an enum: 0 gives NONE, 1 gives AUTO and 5 gives
    // UNKNOWN.
    assertEquals(List.of(hh.e_2.NONE), g(new hh.f_2(reg), 6, new Z.a_2(null, 0)));
    assertEquals(List.of(hh.e_2.AUTO), g(new hh.f_2(reg), 6, new Z.a_2(null, 1)));
    assertEquals(List.of(hh.e_2.UNKNOWN), g(new hh.f_2(reg), 6, new Z.a_2(null, 5)));
    F.J_2.a_2 b = new F.J_2.a_2(new F.g0_2(0, 0, 1), 1);
    // Kind 8 changes the builder's modes list to [1, 7].
    g(new hh.r0_2(reg), 8, b, new F.g0_2(1, 1, 1));
    assertEquals(List.of(1, 7), b.modes);
    d0.w_2 rec = new d0.w_2();
    // Kind 9 marks the recording persistent and replies with the same object. Kind 10 closes the
    // running object and replies with the single-null success list.
    assertEquals(List.of(rec), g(new hh.K0_2(reg), 9, rec, true));
    assertTrue(rec.persistent);
    d0.O_2 running = new d0.O_2();
    assertEquals(Collections.singletonList(null), g(new hh.R1_2(reg), 10, running));
    assertTrue(running.closed);
    // A null second argument is reported back with the exception type "IllegalArgumentException"
    // as the first element of the reply.
    new CameraXPigeonHandler(new jh.b_2(), 0).onMessage(new ArrayList<>(Arrays.asList("app", null)), q::add);
    assertEquals("IllegalArgumentException", ((List<?>) q.poll(5, TimeUnit.SECONDS)).get(0));
  }

  private Object next() throws InterruptedException {
    // Waits up to five seconds for the next reply and returns its first element. If nothing
    // arrives, poll returns null and the cast-and-get throws NullPointerException.
    return ((List<?>) q.poll(5, TimeUnit.SECONDS)).get(0);
  }

  private List<?> query() throws InterruptedException {
    // Queries the core host for its list of apps with null arguments and returns that list.
    new app.dispatch.TaskHandler(new firebasecore.FirebaseCoreHost(), 0).onMessage(null, q::add);
    return (List<?>) next();
  }

  @Test
  public void appChainSharesOneStore() throws Exception {
    // Creating "T15app" replies with a map whose options carry the apiKey "k", and the app list
    // then contains that same map.
    new CameraXPigeonHandler(new jh.b_2(), 0).onMessage(new ArrayList<>(List.of("T15app", new jh.c_2.a_2("k", "id", "p"))), q::add);
    Map<?, ?> made = (Map<?, ?>) next();
    assertEquals("k", ((Map<?, ?>) made.get("options")).get("apiKey"));
    assertTrue(query().contains(made));
    // The two setters turn automatic data collection off and resource management on; each replies
    // with null.
    new app.dispatch.CallbackHandler(this, 0).onMessage(new ArrayList<>(List.of("T15app", false)), q::add);
    new camerax.pigeon.ChannelHandler(new coreplugin.FirebaseHolder(), 0).onMessage(new ArrayList<>(List.of("T15app", true)), q::add);
    assertTrue(next() == null && next() == null);
    // This lookup is kept and reused after deletion at the end to show that it then throws
    // IllegalStateException.
    var lookup = new camerax.pigeon.CallbackDispatcher(lh.e_2.d("T15app"), 0);
    lookup.onMessage(new ArrayList<>(List.of("T15app")), q::add);
    Map<?, ?> read = (Map<?, ?>) next();
    assertEquals(List.of(false, true), List.of(read.get("isAutomaticDataCollectionEnabled"), read.get("isAutomaticResourceManagementEnabled")));
    new camerax.pigeon.CallbackAdapter(lh.e_2.d("T15app"), 9).onMessage(new ArrayList<>(List.of("T15app")), q::add);
    new camerax.pigeon.ChannelDispatcher(lh.e_2.d("T15app"), 0).onMessage(new ArrayList<>(List.of("T15app")), q::add);
    // The main looper is idled before these two replies are polled, so any reply posted to it has
    // been delivered. Both match the earlier read, so all three lookups see the same stored
    // values.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(read, read), List.of(next(), next()));
    // After this deletion, the app list no longer mentions "T15app".
    new camerax.pigeon.ChannelCallbackHandler(null, 0).onMessage(new ArrayList<>(List.of("T15app")), q::add);
    assertNull(next());
    assertFalse(query().toString().contains("T15app"));
    assertThrows(IllegalStateException.class, () -> lookup.onMessage(new ArrayList<>(List.of("T15app")), q::add));
  }

  @Test
  public void futureResolvers() throws Exception {
    M.z0_2 obs = new M.z0_2();
    obs.latest = new M.z0_2.a_2("v");
    // Kind 3 resolves the future from the observer's latest value once the main looper runs. With
    // no latest value, the future fails with ExecutionException.
    Future<Object> f = CallbackToFutureAdapter.getFuture(new CameraXPigeonHandler(obs, 3));
    assertTrue(f.toString().contains("[fetch@"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("v", f.get());
    f = CallbackToFutureAdapter.getFuture(new CameraXPigeonHandler(new M.z0_2(), 3));
    shadowOf(Looper.getMainLooper()).idle();
    assertThrows(ExecutionException.class, f::get);
    y.w_2 cam = new y.w_2("0", null, Runnable::run);
    // Kind 4 releases the camera synchronously, so the future is already done when it is returned.
    f = CallbackToFutureAdapter.getFuture(new CameraXPigeonHandler(cam, 4));
    assertEquals("SafeFuture[Release[request=0]]", f.toString());
    assertTrue(cam.released && f.isDone());
    // The executor rejects every task, so each of the two requests fails with
    // RejectedExecutionException as the cause, and the loop shows that a repeated request fails
    // the same way.
    y.w_2 shut = new y.w_2("1", null, t -> { throw new RejectedExecutionException(); });
    for (int i = 0; i < 2; i++) {
      Future<Object> r = CallbackToFutureAdapter.getFuture(new CameraXPigeonHandler(shut, 5));
      assertTrue(assertThrows(ExecutionException.class, () -> r.get(1, TimeUnit.SECONDS)).getCause() instanceof RejectedExecutionException);
    }
  }

  @Test
  public void faceErrorAndCurve() {
    new CameraXPigeonHandler(new MethodChannel.Result() {
      public void success(Object r) {}
      public void error(String c, String m, Object d) { got.addAll(Arrays.asList(c, m, d)); }
    }, 0).onFailure(new IllegalStateException("no face"));
    assertEquals(Arrays.asList("FaceDetectorError", "java.lang.IllegalStateException: no face", null), got);
    ColorSpace.Rgb srgb = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB);
    // On sRGB the result matches the standard decoding curve: ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
    assertEquals(0.214, new CameraXPigeonHandler(srgb, 0).apply(0.5), 0.001);
  }
}
