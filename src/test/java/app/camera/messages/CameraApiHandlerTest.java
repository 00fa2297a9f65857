/*
 * Runs CameraApiHandler against CameraX host APIs, a plugin, a player, a torch task and UI
 * forwarders. Selector values choose each operation, and the helper g idles the main looper before
 * taking the reply. Instances created by host calls land in the shared registry reg, where tests
 * read them by id.
 */
package app.camera.messages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.*;
import androidx.camera.camera2.interop.*;
import androidx.camera.core.*;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraApiHandlerTest {
  private final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), RuntimeEnvironment.getApplication(),
      new io.flutter.embedding.engine.renderer.FlutterRenderer());
  /**
   * The single-null list is the success reply for host calls that return nothing.
   */
  private final List<Object> ok = Collections.singletonList(null);

  /**
   * Idles the main looper so replies posted there are delivered before polling, and waits up to
   * five seconds.
   */
  private Object g(Object target, int sel, Object... args) throws Exception {
    BlockingQueue<Object> q = new LinkedBlockingQueue<>();
    new CameraApiHandler(target, sel).onMessage(new ArrayList<>(Arrays.asList(args)), q::add);
    shadowOf(Looper.getMainLooper()).idle();
    return q.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void hostMessages() throws Exception {
    F.m_2 camera = new F.m_2();
    Camera2CameraControl cc = new Camera2CameraControl(Runnable::run, camera);
    CaptureRequestOptions o = new CaptureRequestOptions(), o2 = new CaptureRequestOptions();
    o.values.put("k", 1);
    o2.values.put("j", 2);
    // With cc.a false, the first call's reply carries the "updated with new options" message as
    // its second element. Once cc.a is true the second call succeeds, and both option sets end up
    // merged on the camera.
    cc.a = false;
    List<Object> first = new ArrayList<>();
    new CameraApiHandler(new hh.g_2(reg), 8).onMessage(new ArrayList<>(List.of(cc, o)), first::add);
    cc.a = true;
    assertEquals(ok, g(new hh.g_2(reg), 8, cc, o2));
    assertTrue(((List<?>) first.get(0)).get(1).toString().endsWith("Camera2CameraControl was updated with new options."));
    assertEquals(Map.of("k", 1, "j", 2), camera.options);
    // Selector 9 stores a Size under id 4. The height 4294967297 becomes 1, its low 32 bits, while
    // a 1 by 1 request is rejected with IllegalArgumentException.
    assertEquals(ok, g(new hh.v_2(reg), 9, 4L, 640L, 4294967297L));
    assertEquals(new Size(640, 1), reg.c.get(4));
    assertEquals("IllegalArgumentException", ((List<?>) g(new hh.v_2(reg), 9, 4L, 1L, 1L)).get(0));
    // Selector 10 registers an ImageAnalysis under id 5 with 35 and the 1 to 30 fps range in its
    // config. A request with null fields fails and stores nothing under 6.
    assertEquals(ok, g(new hh.u0_2(reg), 10, 5L, null, 1L, new Range<>(1, 30), 35L));
    M.q0_2 cfg = ((ImageAnalysis) reg.c.get(5)).config;
    assertEquals(35, cfg.bundle.get(M.q0_2.R));
    assertEquals(new Range<>(1, 30), cfg.bundle.get(x.a_2.U(android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)));
    assertNotEquals(ok, g(new hh.u0_2(reg), 10, 6L, null, 9L, null, null));
    assertNull(reg.c.get(6));
    hh.L1_2 api = new hh.L1_2(reg);
    Preview p = new Preview();
    // Selector 11 sets a surface provider on the preview, replies with [0L] and records a producer
    // for the preview in api.c.
    assertEquals(List.of(0L), g(api, 11, p, new io.flutter.plugins.camerax.SystemServicesManager()));
    assertTrue(p.surfaceProvider instanceof hh.I1_2);
    assertNotNull(api.c.get(p));
    // Selectors 12 and 13 read the selector's mode and the plugin's value for "k". Selector 0 on
    // the player sets its flag from the true argument.
    assertEquals(List.of("mode"), g(null, 12, new androidx.camera.core.resolutionselector.ResolutionSelector("mode")));
    ih.m_2 plugin = new ih.m_2();
    plugin.values.put("k", "v");
    assertEquals(List.of("v"), g(plugin, 13, "k"));
    ph.C_2 player = new ph.C_2();
    assertEquals(ok, g(player, 0, true));
    assertTrue(player.E.a);
  }

  @Test
  public void configAndClose() {
    z.m_2.b_2 mgr = new z.m_2.b_2(Set.of("0"));
    // Selector 16 opens the camera once and leaves the future pending. Camera "1" is not among the
    // manager's available ids {"0"}, so its future fails.
    Future<Object> f = CallbackToFutureAdapter.getFuture(new CameraApiHandler(new y.w_2("0", new z.m_2(mgr), Runnable::run), 16));
    assertEquals("SafeFuture[configAndCloseTask]", f.toString());
    assertEquals(1, mgr.opened.size());
    assertFalse(f.isDone());
    f = CallbackToFutureAdapter.getFuture(new CameraApiHandler(new y.w_2("1", new z.m_2(mgr), Runnable::run), 16));
    assertThrows(ExecutionException.class, f::get);
  }

  @Test
  public void screenFlashTorch() throws Exception {
    y.B_2.g_2 task = new y.B_2.g_2(new y.B_2.a_3(null), new y.B_2.e_3());
    // Selector 0 gives flash mode 0 while the torch is off and 2 once the torch flag is set.
    Future<Object> f = CallbackToFutureAdapter.getFuture(new CameraApiHandler(task, 0));
    assertEquals("SafeFuture[EnableTorchInternal]", f.toString());
    assertNull(f.get());
    assertEquals(0, task.a.flashMode);
    task.e.torch = true;
    CallbackToFutureAdapter.getFuture(new CameraApiHandler(task, 0)).get();
    assertEquals(2, task.a.flashMode);
  }

  @Test
  public void forwarders() throws Exception {
    List<Object> got = new ArrayList<>();
    CameraApiHandler h = new CameraApiHandler(new Ba.z_2((Og.F_2.b_2.a_2) got::add), 0);
    // The "handled" field is forwarded as a boolean. A JSON object without it, or a null reply,
    // forwards false.
    h.reply(new JSONObject("{\"handled\":true}"));
    h.reply(new JSONObject());
    h.reply(null);
    assertEquals(List.of(true, false, false), got);
    com.stripe.android.view.m_2 w = new com.stripe.android.view.m_2();
    // a() passes the number "4242" to the widget's brand field.
    new CameraApiHandler(w, 0).a("4242");
    assertEquals("4242", w.brand.number);
  }
}
