/*
 * Robolectric tests for PigeonCallbackDispatcher, which takes a target object and an integer kind
 * that picks the behaviour its entry points run. Most tests send an argument list through
 * onMessage with the handle helper. Others call one entry point directly: onImageAvailable, reply,
 * releaseStages, checkRepeatingRequest, dispatchValue or applyTo. Every reply or callback value
 * lands in the got list, and the assertions compare that list in arrival order.
 */
package app.camera.messages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.OrientationEventListener;
import androidx.camera.core.ImageProxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PigeonCallbackDispatcherTest {
  /**
   * JUnit builds a new test instance for each test method, so each test starts with an empty list.
   */
  private final List<Object> got = new ArrayList<>();

  private void handle(Object target, int kind, Object... args) {
    // The varargs are copied into a mutable ArrayList because onMessage takes a message list;
    // got::add serves as the reply callback.
    new PigeonCallbackDispatcher(target, kind).onMessage(new ArrayList<>(Arrays.asList(args)), got::add);
  }

  @Test
  public void postviewImage() {
    ImageProxy.Image img = new ImageProxy.Image(1, 1);
    L.PostviewRequest req = new L.PostviewRequest("s", got::add);
    new PigeonCallbackDispatcher(req, 0).onImageAvailable(() -> img);
    assertSame(img, ((L.ImageEvent) got.get(0)).image);
    // Once the session is cleared, the second call closes the image instead of delivering it, so
    // got still holds one event.
    req.session = null;
    new PigeonCallbackDispatcher(req, 0).onImageAvailable(() -> img);
    assertTrue(img.closed);
    assertEquals(1, got.size());
  }

  @Test
  public void newInstanceReply() {
    PigeonCallbackDispatcher d = new PigeonCallbackDispatcher(new hh.ResultHolder(
        (kotlin.jvm.functions.Function1<Object, Object>) r -> got.add(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r)))), 0);
    // A three-element list becomes a ChannelMessage, null becomes an exception naming
    // VideoCapture.pigeon_newInstance, and a one-element list gives a result with no exception,
    // recorded as null.
    d.reply(List.of("c", "m", "d"));
    d.reply(null);
    d.reply(List.of(1));
    assertEquals(List.of("c", "m", "d"), ((channels.ChannelMessage) got.get(0)).toList());
    assertTrue(((Exception) got.get(1)).getMessage().contains("VideoCapture.pigeon_newInstance"));
    assertEquals(3, got.size());
    assertNull(got.get(2));
  }

  @Test
  public void messages() {
    F.CameraControl cc = new F.CameraControl();
    handle(new hh.CameraExecutorHolder(new hh.N1_2(null, RuntimeEnvironment.getApplication(), null)), 5, cc, 2.5);
    // Idling the main looper runs any work the kind 5 handler posted there before the zoom ratio
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2.5f, cc.zoomRatio, 0);
    camerax.OrientationManager om = new camerax.OrientationManager(new camerax.OrientationHandler(null));
    om.orientationEventListener = new OrientationEventListener(RuntimeEnvironment.getApplication()) {
      public void onOrientationChanged(int o) {}
    };
    handle(null, 6, om);
    assertNull(om.orientationEventListener);
    ImageProxy.Image img = new ImageProxy.Image(1, 1);
    handle(null, 7, img);
    assertTrue(img.closed);
    io.flutter.plugins.localauth.d_2 auth = new io.flutter.plugins.localauth.d_2();
    // The two kind 9 calls, before and after G is assigned, reply [false] and then [true],
    // matching the last two expected entries.
    handle(auth, 9);
    auth.G = new io.flutter.plugins.localauth.d_2.b_2(0);
    handle(auth, 9);
    // Kinds 5, 6 and 7 each reply with a one-element list holding null.
    List<Object> nul = Collections.singletonList(null);
    assertEquals(List.of(nul, nul, nul, List.of(false), List.of(true)), got);
  }

  @Test
  public void remoteConfigDefaults() {
    // The byte-array default "x".getBytes() is read back as the string "x".
    handle(new lh.RemoteConfigProvider(), 0, "app", Map.of("a", "1", "b", "x".getBytes()));
    assertEquals(List.of(Collections.singletonList(null)), got);
    assertEquals(Map.of("a", "1", "b", "x"), lh.RemoteConfigProvider.getInstance("app").getDefaults());
  }

  @Test
  public void resolversAndForwarders() {
    StageHolder h = new StageHolder();
    h.stages.list.addAll(List.of("s1", "s2"));
    h.registry.acquire("s1", 1);
    h.registry.acquire("s2", 2);
    // Each listed stage is released once: s1 drops from 1 to zero and its entry disappears, while
    // s2 drops from 2 to 1.
    new PigeonCallbackDispatcher(h, 0).releaseStages();
    assertEquals(Map.of("s2", 1), h.registry.counts);
    y.RepeatingRequestController rc = new y.RepeatingRequestController(Runnable::run);
    rc.repeatingRequestAvailable = true;
    // The executor is shut down before use, so the check cannot be scheduled and cb.onError
    // receives the shut-down message.
    java.util.concurrent.ExecutorService dead = java.util.concurrent.Executors.newSingleThreadExecutor();
    dead.shutdown();
    X1.RequestChecks.Callback cb = new X1.RequestChecks.Callback() {
      public void onResult(Object v) { got.add(v); }
      public void onError(Throwable e) { got.add(e.getMessage()); }
    };
    // Runnable::run makes the check run inline, so true reaches cb at once; the call returns the
    // checked method's name.
    assertEquals("isRepeatingRequestAvailable", new PigeonCallbackDispatcher(rc, 0).checkRepeatingRequest(cb));
    new PigeonCallbackDispatcher(new y.RepeatingRequestController(dead), 0).checkRepeatingRequest(cb);
    new PigeonCallbackDispatcher((Kg.ResultSink) got::add, 0).dispatchValue("v");
    R3.ResponseData resp = new R3.ResponseData();
    // applyTo hands resp, not the request or the exception, to the receiver, which adds it as the
    // last entry of got.
    new PigeonCallbackDispatcher(new C3.ResponseReceiver.EventDispatcher() {}, new R3.RequestData(), resp, new java.io.IOException(), false).applyTo((C3.ResponseReceiver) got::add);
    assertEquals(List.of(true, "Unable to check if repeating request is available. Camera executor shut down.", "v", resp), got);
  }
}
