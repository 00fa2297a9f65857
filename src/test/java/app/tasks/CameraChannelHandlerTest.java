/*
 * Exercises one handler whose integer kind selects its behaviour, reached through onMessage,
 * reply, attachCompleter and direct calls such as onComplete, e, get and construct. The helper g
 * returns the first reply to a message, and i returns the future while storing its label.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.Task;
import io.flutter.plugin.common.MethodChannel;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CameraChannelHandlerTest {
  private final List<Object> out = new ArrayList<>();
  private final Object[] label = new Object[1];

  /**
   * g clears out first, so out.get(0) is the reply to this message alone.
   */
  private List<?> g(Object d, int kind, Object... args) {
    out.clear();
    new CameraChannelHandler(d, kind).onMessage(new ArrayList<>(List.of(args)), out::add);
    return (List<?>) out.get(0);
  }

  private Future<?> i(Object d, int kind) {
    // label is a one-slot array so that the lambda can pass back attachCompleter's return value,
    // which is the completer's debug tag.
    return CallbackToFutureAdapter.getFuture(c -> label[0] = new CameraChannelHandler(d, kind).attachCompleter(c));
  }

  @Test
  public void passkeySignIn() throws Exception {
    var module = new U5.g_2(new U5.g_2.a_2());
    Object[] req = {"rp", "ch", 30000.7, "required", List.of(List.of("id1")), false, "salt"};
    // Before an activity is assigned, the call throws IllegalStateException. After one is assigned
    // but with no stub installed, the reply's second element reports missing provider
    // dependencies.
    assertThrows(IllegalStateException.class, () -> g(module, 5, req));
    module.a.J = Robolectric.buildActivity(android.app.Activity.class).get();
    assertTrue(g(module, 5, req).get(1).toString().contains("no provider dependencies"));
    var seen = new ArrayList<String>();
    // The stub sees the request JSON and answers through the supplied executor. It is reset to
    // null at the end because the field is static and would otherwise carry into other tests.
    y2.r_2.installed = (act, r, sig, ex, cb) -> {
      seen.add(r.credentialOptions.get(0).requestJson);
      ex.execute(() -> cb.onResult("cred"));
    };
    assertEquals(List.of("cred"), g(module, 5, req));
    // The timeout 30000.7 is written as 30000, so the fraction is dropped rather than rounded. An
    // empty last request element leaves extensions out entirely.
    assertTrue(seen.get(0).contains("\"timeout\":30000,"));
    assertTrue(seen.get(0).contains("\"prf\":{\"eval\":{\"first\":\"salt\"}}"));
    req[6] = "";
    g(module, 5, req);
    assertFalse(seen.get(1).contains("extensions"));
    y2.r_2.installed = null;
  }

  @Test
  public void instanceMessages() {
    var im = new hh.D_2();
    var ctx = RuntimeEnvironment.getApplication();
    var reg = new hh.N1_2(im, ctx, null);
    im.a(5L, "x");
    // Kind 7 removes the entry for id 5 that was added just before.
    g(im, 7, 5L);
    assertFalse(im.d.containsKey(5L));
    var state = new androidx.lifecycle.LiveData<Object>(null);
    assertSame(state, ((hh.C0_2.a_2) g(new hh.o_2(reg), 9, new M.M_2("0", state, null)).get(0)).a);
    g(new hh.q0_2(reg), 10, 9L, hh.c2_2.HD);
    assertEquals(new d0.j_2(5, "HD"), ((d0.e_2) im.d.get(9L)).a);
    var p = (F.h0_2.Point) g(new hh.F0_2(reg), 11, new F.h0_2(100f, 200f), 50.0, 50.0).get(0);
    assertEquals(0.15f, p.size, 0f);
    var rec = new d0.G_2();
    assertSame(rec, ((d0.w_2) g(new hh.Q1_2(reg), 12, rec, "/v").get(0)).recorder);
    var paths = (List<?>) g(new io.flutter.plugins.pathprovider.b_2(ctx), 0).get(0);
    assertEquals(ctx.getExternalCacheDirs()[0].getPath(), paths.get(0));
  }

  @Test
  public void smallJobs() throws Exception {
    kotlin.jvm.functions.Function1<Object, Object> cb = r -> out.add(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r)));
    // A three-element reply is an error that carries code, message and details. An empty list
    // succeeds with no exception, and a null reply to kind 3 fails with a message naming
    // ZoomState.pigeon_newInstance.
    new CameraChannelHandler(new hh.L_2(cb), 8).reply(List.of("c", "m", "d"));
    new CameraChannelHandler(new hh.L_2(cb), 8).reply(List.of());
    new CameraChannelHandler(new hh.O_2(cb), 3).reply(null);
    assertEquals(List.of("c", "m", "d"), ((channels.ChannelMessage) out.get(0)).toList());
    assertNull(out.get(1));
    assertTrue(out.get(2).toString().contains("ZoomState.pigeon_newInstance"));
    var s = Executors.newSingleThreadScheduledExecutor();
    var timeout = s.schedule(() -> {}, 1, TimeUnit.HOURS);
    // Completing the task cancels the pending one-hour timeout.
    new CameraChannelHandler(timeout, 0).onComplete(new Task<>());
    assertTrue(timeout.isCancelled());
    var payload = new u3.I_2();
    // Here the second constructor argument is an object rather than a kind, and invoke passes that
    // same instance to the callback.
    new CameraChannelHandler(null, payload).invoke((C3.b_2) out::add);
    var loc = new android.location.Location("gps");
    loc.setLatitude(1.5);
    new CameraChannelHandler(new MethodChannel.Result() {
      public void success(Object r) { out.add(r); }
      public void error(String c, String m, Object d) {}
    }, 0).e(loc);
    assertSame(payload, out.get(3));
    assertEquals(1.5, ((Map<?, ?>) out.get(4)).get("latitude"));
    assertEquals("v", new CameraChannelHandler((kotlin.jvm.functions.Function0<Object>) () -> "v", 0).get());
    // construct yields instances even of File and Size, which have no no-argument constructor.
    // Class itself fails with a RuntimeException that names it.
    for (Class<?> c : List.of(ArrayList.class, java.io.File.class, android.util.Size.class)) {
      assertTrue(c.isInstance(new CameraChannelHandler(c, 0).construct()));
    }
    var e = assertThrows(RuntimeException.class, () -> new CameraChannelHandler(Class.class, 0).construct());
    assertTrue(e.getMessage().startsWith("Unable to create instance of class java.lang.Class"));
  }

  @Test
  public void completerLabels() throws Exception {
    // Direct executors complete each future before getFuture returns, and label[0] holds the tag
    // from the latest attach.
    var opts = new E.c_2(Runnable::run, null);
    assertTrue(i(opts, 2).isDone());
    assertEquals("clearCaptureRequestOptions", label[0]);
    assertEquals(16, ((java.nio.ByteBuffer) i(new k0.s_2.b_2(new k0.s_2(Runnable::run, 16)), 15).get()).capacity());
    assertEquals("acquireBuffer", label[0]);
    var cam = new y.B_2.a_3(Runnable::run);
    assertTrue(i(new y.B_2.c_2(new y.B_2(cam)), 0).isDone());
    assertEquals("invokePostCaptureFuture", label[0]);
    assertEquals(1, cam.captures);
  }
}
