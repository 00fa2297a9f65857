/*
 * Drives ChannelHandler, built from a target object and an integer, through onMessage, reply,
 * apply, CallbackToFutureAdapter resolution and listener-style calls, then checks the target's
 * fields or the replies gathered in got. Replies land in got in call order, so each assertion's
 * index depends on how many calls came before it in the same test method. JUnit makes a new test
 * object for each method, so got starts empty every time. The ratio and start helpers wrap the
 * setup that the aspect-ratio cases and the completer cases repeat.
 */
package camerax.pigeon;

import static camerax.AspectRatio.*;
import static camerax.AspectRatioStrategyFallbackRule.*;
import static capture.SessionProcessor.SessionState.*;
import static org.junit.Assert.*;

import android.location.Location;
import android.util.SparseBooleanArray;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import camerax.*;
import capture.SessionProcessor;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recording.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerTest {
  /**
   * A Vector is used so appends from reply callbacks are synchronized; indexes such as got.get(5)
   * count every earlier reply in the same test.
   */
  final List<Object> got = new Vector<>();
  final Function1<Object, Object> cb = got::add;

  ChannelHandler h(Object target) {
    return new ChannelHandler(target, 0);
  }

  /**
   * Sends id 1 with the ratio and fallback rule, fetches key 1 from im as a RatioStrategy and
   * returns "ratio,fallbackRule". For example, RATIO16TO9 with AUTO is expected to give "1,1".
   * Each call also adds one reply to got.
   */
  String ratio(AspectRatio r, AspectRatioStrategyFallbackRule f) {
    var im = new hh.D_2();
    new ChannelHandler(new CameraHolder(new ProxyApiRegistrar(im)), 7).onMessage(List.of(1L, r, f), got::add);
    var s = (strategy.RatioStrategy) im.get(1L);
    return s.ratio + "," + s.fallbackRule;
  }

  /**
   * getFuture hands a Completer to the handler as resolver and uses the handler's returned object
   * as the future's toString label, so tests can read the label and see whether the handler
   * completed the future.
   */
  Future<?> start(Object target, int kind) {
    return CallbackToFutureAdapter.getFuture(new ChannelHandler(target, kind));
  }

  @Test
  public void storesRatioClosesRecordingAndSendsCredential() {
    // RATIO_DEFAULT with the UNKNOWN rule is expected as "-1,-1", while an UNKNOWN ratio with AUTO
    // gives "-2,1", so the rule is stored separately from the ratio.
    assertEquals(List.of("1,1", "0,0", "-1,-1", "-2,1"), List.of(ratio(RATIO16TO9, AUTO), ratio(RATIO4TO3, NONE),
        ratio(RATIO_DEFAULT, AspectRatioStrategyFallbackRule.UNKNOWN), ratio(AspectRatio.UNKNOWN, AUTO)));
    var rec = new video.Recording();
    new ChannelHandler(new VideoRecordingHolder(), 11).onMessage(List.of(rec), got::add);
    assertTrue(rec.closed);
    // The four ratio messages plus the close message each reply with a list holding only null,
    // which makes five equal entries before the credential reply.
    assertEquals(Collections.nCopies(5, Collections.singletonList(null)), got);
    var pending = new credentials.PendingRequest();
    // The two strings must end up as rpId and credentialId in the request JSON; a mutable
    // ArrayList is passed.
    new ChannelHandler(pending, 4).onMessage(new ArrayList<>(List.of("rp", "cid")), got::add);
    assertEquals("{\"rpId\":\"rp\",\"credentialId\":\"cid\"}", pending.last.requestJson);
    // Firing the stored callback sends the credential as entry 5, wrapped in a list.
    pending.last.callback.onResult("cred");
    assertEquals(List.of("cred"), got.get(5));
  }

  @Test
  public void newInstanceAndObserverReplies() {
    // A three-element reply becomes a failed result whose error lists back the same three values;
    // a null reply to the builder's new-instance call fails with a message naming
    // FocusMeteringActionBuilder.
    new ChannelHandler(new CameraIntegerRangeHolder2(cb), 8).reply(Arrays.asList("c", "m", null));
    new ChannelHandler(new FocusMeteringActionBuilderHolder2(cb), 9).reply(null);
    // For Observer, an empty list is expected to succeed, a three-element list to fail with "msg",
    // and the non-list 3 to fail naming Observer.onChanged, giving entries 2 to 4.
    for (var r : new Object[] {List.of(), Arrays.asList("e", "msg", null), 3}) h(new holders.ObserverHolder(cb)).reply(r);
    new ChannelHandler(new FocusMeteringActionBuilderHolder2(cb), 9).reply(List.of());
    assertEquals(Arrays.asList("c", "m", null), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
    assertTrue(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))).getMessage().contains("FocusMeteringActionBuilder"));
    assertEquals("Success(kotlin.Unit)", got.get(2).toString());
    assertTrue(got.get(3).toString().contains("msg") && got.get(4).toString().contains("Observer.onChanged"));
    assertEquals("Success(kotlin.Unit)", got.get(5).toString());
  }

  @Test
  public void completersAddOptionsAndRelease() {
    var camera = new F.m_2();
    var control = new control.CameraControl(Runnable::run, camera);
    control.options.put("k", 1);
    // Options put on control before the start must reach camera, and the future is already done
    // with a label naming addCaptureRequestOptions.
    var first = start(control, 1);
    assertTrue(first.isDone() && first.toString().contains("addCaptureRequestOptions"));
    assertEquals(Map.of("k", 1), camera.options);
    var holder = new capture.SessionHolder();
    // The first release stays pending with a Release[session= label. A second start while that
    // completer is still held fails with the message checked below, and only setting
    // releaseCompleter completes the first.
    var release = start(holder, 0);
    assertTrue(release.toString().contains("Release[session="));
    var e = assertThrows(ExecutionException.class, () -> start(holder, 0).get());
    assertEquals("Release completer expected to be null", e.getCause().getMessage());
    holder.releaseCompleter.set(null);
    assertTrue(release.isDone());
  }

  @Test
  public void startsProcessingSession() {
    var out = new core.ProcessorSurface();
    var p = new SessionProcessor(1, null, new SessionProcessor.SessionConfig(List.of(out)));
    // While processorState is not SESSION_INITIALIZED, apply creates no request processor.
    h(p).apply(null);
    assertNull(p.requestProcessor);
    p.processorState = SESSION_INITIALIZED;
    p.sessionConfig = new core.ProcessorTask();
    p.pendingCaptureConfigs = new ArrayList<>(List.of("cfg"));
    // Once initialized, apply is expected to build the request processor on the output surfaces,
    // submit the pending configs, advance the state, record sessionConfig as applied and null out
    // the pending list.
    h(p).apply(null);
    assertEquals(ON_CAPTURE_SESSION_STARTED, p.processorState);
    assertEquals(List.of(List.of(out), List.of("cfg")), List.of(p.requestProcessor.surfaces, p.requestProcessor.submitted));
    assertTrue(p.sessionConfig == p.appliedConfig && p.pendingCaptureConfigs == null);
    p.processorState = SESSION_INITIALIZED;
    // An extra surface "x" makes the config disagree with what the processor expects, so the next
    // apply throws IllegalArgumentException.
    p.processorSessionConfig.surfaces().add("x");
    assertThrows(IllegalArgumentException.class, () -> h(p).apply(null));
  }

  @Test
  public void surfacesEventsAndForwards() {
    var holder = new RecorderHolder();
    holder.surfaces.put(7, new Recorder.RecorderSurface());
    var codes = new SparseBooleanArray();
    codes.put(7, true);
    var recorder = new Recorder();
    // Each key set in codes takes its surface from holder.surfaces; key 9 has no entry there,
    // which leads to the NullPointerException.
    h(holder).configureSurfaces(recorder, new listeners.SurfaceRequest(codes));
    assertSame(holder.surfaces.get(7), recorder.surfaces.get(7));
    codes.put(9, true);
    assertThrows(NullPointerException.class, () -> h(holder).configureSurfaces(new Recorder(), new listeners.SurfaceRequest(codes)));
    var reader = new readers.OutputReader();
    h(reader).sendEvent(1L, new host.Message());
    assertEquals(1, reader.outputs.size());
    var loc = new Location("gps");
    loc.setLongitude(2.5);
    // The location must arrive at the sink as a map whose "longitude" entry holds 2.5.
    h((channels.EventStream.Handler.EventSink) got::add).onLocation(loc);
    assertEquals(2.5, ((Map<?, ?>) got.remove(0)).get("longitude"));
    h((values.ValueCallback) got::add).dispatch("v");
    var ev = new events.EventMessage("p");
    h((events.Listener) got::add).register(ev);
    // dispatch and register must pass their argument to the callback unchanged, after the location
    // map was removed from got.
    assertEquals(List.of("v", ev), got);
  }
}
