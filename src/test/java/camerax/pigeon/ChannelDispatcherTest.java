/*
 * Tests ChannelDispatcher in the roles chosen by its kind or target: message handler, reply
 * callback, input-completion listener, event sink forwarder, success listener, future resolver,
 * transfer function and constructor. send returns the first element of the latest reply, so a
 * success without a value reads as null and an error reads as its code. Order matters in several
 * cases: reg needs a display or lifecycle owner before storing or observing succeeds. An accepted
 * authentication also blocks a second one until its prompt ends.
 */
package camerax.pigeon;

import static org.junit.Assert.*;

import android.app.Activity;
import android.location.Location;
import android.util.Size;
import android.view.View;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.localauth.*;
import java.util.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChannelDispatcherTest {
  final List<Object> got = new ArrayList<>();
  final android.app.Application ctx = RuntimeEnvironment.getApplication();
  final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), ctx, null);

  ChannelDispatcher h(Object target) {
    return new ChannelDispatcher(target, 0);
  }

  Object send(Object target, int kind, Object... args) {
    new ChannelDispatcher(target, kind).onMessage(new ArrayList<>(Arrays.asList(args)), got::add);
    // Returns the first element of the last reply: null for a success without a value, or the
    // error code string.
    return got.isEmpty() ? null : ((List<?>) got.get(got.size() - 1)).get(0);
  }

  @Test
  public void storesPointFactoryAndObservesWithOwner() {
    var info = new M.M_2("0", null, null);
    // Without a display on reg, kind 7 fails with IllegalStateException. Once display 0 is set, it
    // stores a point factory under identifier 1.
    assertEquals("IllegalStateException", send(new hh.o0_2(reg), 7, 1L, info, 0.5, 0.25));
    reg.display = ctx.getSystemService(android.hardware.display.DisplayManager.class).getDisplay(0);
    assertNull(send(new hh.o0_2(reg), 7, 1L, info, 0.5, 0.25));
    assertTrue(reg.c.get(1L) instanceof F.F_2);
    var data = new androidx.lifecycle.LiveData<Object>("open");
    var live = new hh.C0_2.a_2(data, null);
    List<Object> seen = new ArrayList<>();
    androidx.lifecycle.J_2<Object> observer = seen::add;
    // Observing also needs a lifecycle owner. Once one is set, the observer first sees the current
    // value and then each later change.
    assertEquals("IllegalStateException", send(new hh.C0_2(reg), 8, live, observer));
    reg.lifecycleOwner = new androidx.lifecycle.LifecycleOwner() {};
    assertNull(send(new hh.C0_2(reg), 8, live, observer));
    data.setValue("closed");
    assertEquals(List.of("open", "closed"), seen);
  }

  @Test
  public void resolvesQualityAndLooksUpNames() {
    var info = new M.M_2("T8cam", null, null);
    // Registers a 1280×720 size for the HD quality on this camera, so HD resolves to it while SD,
    // with nothing registered, replies null.
    d0.N_2.e(info, d0.x_2.c, new f0.f_2(List.of(new f0.f_2.a_3(1280, 720))));
    assertEquals(new Size(1280, 720), send(new hh.P1_2(reg), 9, info, hh.c2_2.HD));
    assertNull(send(new hh.P1_2(reg), 9, info, hh.c2_2.SD));
  }

  Object auth(d_2 plugin) {
    return send(plugin, 11, new e_2.b_2(), new e_2.d_2());
  }

  @Test
  public void authenticateShowsPromptAndClearsFlag() {
    var plugin = new d_2();
    // Each attempt fails on the first thing missing: any activity, then one of the fragment
    // activity type, then the G status object.
    assertEquals(e_2.c_2.ERROR_NO_ACTIVITY, auth(plugin));
    plugin.C = Robolectric.buildActivity(Activity.class).get();
    assertEquals(e_2.c_2.ERROR_NOT_FRAGMENT_ACTIVITY, auth(plugin));
    plugin.C = Robolectric.buildActivity(androidx.fragment.app.o_2.class).get();
    assertEquals(e_2.c_2.ERROR_NOT_AVAILABLE, auth(plugin));
    plugin.G = new d_2.b_2(0);
    // Clears earlier replies. The accepted request replies nothing yet, so send returns null. The
    // in-progress refusal then lands at index 0 and the deferred success at index 1.
    got.clear();
    assertNull(auth(plugin));
    // E reads true while the prompt is showing, and the prompt was shown with the D.H value.
    assertTrue(plugin.E.get() && plugin.D.allowCredentials);
    var prompt = (t.o_2) plugin.D.L;
    assertSame(plugin.D.H, prompt.shown);
    assertEquals(e_2.c_2.ERROR_ALREADY_IN_PROGRESS, auth(plugin));
    prompt.end(e_2.c_2.SUCCESS);
    // The final reply is posted to the main looper, and E is cleared only after the looper runs.
    ShadowLooper.idleMainLooper();
    assertFalse(plugin.E.get());
    assertEquals(List.of(e_2.c_2.SUCCESS), got.get(1));
  }

  @Test
  public void newInstanceRepliesReportErrors() {
    Function1<Object, Object> cb = got::add;
    // A three-element reply is an error even with a null third element. A one-element list
    // succeeds, and null errors naming the VideoOutput pigeon call.
    for (Object r : new Object[] {Arrays.asList("c", "m", null), List.of("ok"), null}) h(new hh.V_2(cb)).reply(r);
    assertEquals(3, got.size());
    assertEquals(Arrays.asList("c", "m", null), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
    assertNull(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))));
    assertTrue(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(2))).getMessage().contains("VideoOutput.pigeon"));
  }

  @Test
  public void cvcCompletionMovesFocus() {
    var next = new View(ctx);
    next.setFocusableInTouchMode(true);
    var w = new com.stripe.android.view.CardMultilineWidget(next);
    w.D.cardBrand = w.brand = cf.h_2.Visa;
    w.C = w.c0 = w.G.shouldShowError = true;
    // A three-digit CVC for a Visa card counts one completion, moves focus to the next view and
    // clears the error flag. Two digits leave the error icon shown.
    h(w).a("123");
    assertTrue(w.completions == 1 && next.isFocused() && !w.G.shouldShowError);
    h(w).a("12");
    assertTrue(w.E.shouldShowErrorIcon);
  }

  @Test
  public void forwardsLocationCurveAndErrors() {
    var loc = new Location("gps");
    loc.setLatitude(1.5);
    // The sink receives a map of the location's fields, here read back by latitude.
    h((EventChannel.EventSink) got::add).e(loc);
    assertEquals(1.5, ((Map<?, ?>) got.get(0)).get("latitude"));
    var manager = new r5.e_2();
    manager.f = "req";
    // A successful result starts the request held in f.
    h(manager).onSuccess(null);
    assertEquals("req", manager.started);
    h(new B3.I0_2(2, 0)).invoke(new u3.x_2() {
      public void h(int s) { got.add(s); }
    });
    assertEquals(2, got.get(1));
    var surface = new M.g0_2();
    // The future resolves when the surface closes, and its label names the close.
    var f = CallbackToFutureAdapter.getFuture(h(surface));
    surface.close();
    assertTrue(f.isDone() && f.toString().contains("DeferrableSurface-close"));
    var p = new colorspace.CurveParams(2, 1, 0, 0.5, 0.1, 0.1, 0.2);
    // With offsets e = 0.1 and f = 0.2, the input 0.5 gives 0.5² + 0.1 = 0.35 and the input 0.05
    // gives 0.5·0.05 + 0.2 = 0.225.
    assertEquals(0.35, h(p).apply(0.5), 1e-9);
    assertEquals(0.225, h(p).apply(0.05), 1e-9);
    // Constructing from a value that is not a type throws JsonIOException whose message is that
    // value.
    assertEquals("bad", assertThrows(com.google.gson.JsonIOException.class, () -> h("bad").construct()).getMessage());
  }
}
