/*
 * Runs CameraEventHandler in several roles: as a new-instance reply callback, as a channel message
 * handler for host APIs and plugins, as an image resizer for picked files, as a network-type
 * getter and as a forwarder. The helper g waits for the reply without idling the looper.
 */
package app.camera.messages;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.*;
import androidx.camera.core.*;
import io.flutter.plugins.imagepicker.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CameraEventHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Waits up to five seconds for the first reply; an interrupt becomes an AssertionError so the
   * test fails at once.
   */
  private Object g(Object target, int sel, Object... args) {
    BlockingQueue<Object> q = new LinkedBlockingQueue<>();
    new CameraEventHandler(target, sel).onMessage(new ArrayList<>(Arrays.asList(args)), q::add);
    try {
      return q.poll(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void newInstanceReplies() {
    kotlin.jvm.functions.Function1<Object, Object> cb = r -> got.add(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r)));
    // A three-element list becomes a ChannelMessage. A non-list reply, or a null reply for J_2,
    // becomes an error naming its pigeon_newInstance call, and an empty list counts as success and
    // records null.
    new CameraEventHandler(new hh.M_2(cb), 7).reply(List.of("c", "m", "d"));
    new CameraEventHandler(new hh.M_2(cb), 7).reply(7);
    new CameraEventHandler(new hh.J_2(cb), 0).reply(null);
    new CameraEventHandler(new hh.J_2(cb), 0).reply(List.of());
    assertEquals(List.of("c", "m", "d"), ((channels.ChannelMessage) got.get(0)).toList());
    assertTrue(((Exception) got.get(1)).getMessage().contains("CameraState.pigeon_newInstance"));
    assertTrue(((Exception) got.get(2)).getMessage().contains("ResolutionStrategy.pigeon_newInstance"));
    assertEquals(4, got.size());
    assertNull(got.get(3));
  }

  @Test
  public void hostMessages() {
    hh.N1_2 reg = new hh.N1_2(new hh.D_2(), ctx, null);
    ImageAnalysis ia = new ImageAnalysis(null);
    ImageAnalysis.Analyzer an = img -> {};
    List<Object> ok = Collections.singletonList(null);
    // Selector 8 attaches the analyzer to the ImageAnalysis and sets 1000 on the registry's c.k.
    assertEquals(ok, g(new hh.u0_2(reg), 8, ia, an));
    assertSame(an, ia.analyzer);
    assertEquals(1000L, reg.c.k);
    hh.L1_2 api = new hh.L1_2(reg);
    Preview p = new Preview();
    io.flutter.embedding.engine.renderer.FlutterRenderer.e_2 prod =
        new io.flutter.embedding.engine.renderer.FlutterRenderer.e_2(3, null);
    api.c.put(p, prod);
    // Selector 9 releases the preview's producer. A second release of the same preview replies
    // with an IllegalStateException.
    assertEquals(ok, g(api, 9, p));
    assertTrue(prod.released);
    assertEquals("IllegalStateException", ((List<?>) g(api, 9, p)).get(0));
    ih.m_2 plugin = new ih.m_2();
    // Selector 11 stores the value under its key. Selector 0 on ph.C_2 builds the asset path
    // "flutter_assets/packages/p/a" from asset "a" and package "p".
    assertEquals(ok, g(plugin, 11, "k", "v"));
    assertEquals("v", plugin.values.get("k"));
    assertEquals(List.of("flutter_assets/packages/p/a"), g(new ph.C_2(), 0, "a", "p"));
  }

  @Test
  public void resizePickedImage() throws Exception {
    j_2 picker = new j_2();
    // With no pending resize options, the path is returned unchanged, even for a file that does
    // not exist.
    new CameraEventHandler(picker, 0).d("/none.jpg");
    assertEquals("/none.jpg", picker.results.get(0));
    BitmapFactory.Options o = new BitmapFactory.Options();
    for (Bitmap.CompressFormat format : List.of(Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.PNG)) {
      File f = new File(ctx.getCacheDir(), "pic." + format);
      try (OutputStream os = new FileOutputStream(f)) {
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(format, 90, os);
      }
      // With 50.0 as the first option, the 200-pixel-wide image comes back 50 wide in its original
      // format, and the source file is deleted.
      picker.M = new j_2.Pending(new o_2.g_2(50.0, null, 80L));
      new CameraEventHandler(picker, 0).d(f.getPath());
      String out = picker.results.get(picker.results.size() - 1);
      assertFalse(f.exists());
      assertEquals(50, BitmapFactory.decodeStream(new FileInputStream(out), null, o).getWidth());
      assertEquals("image/" + format.name().toLowerCase(), o.outMimeType);
    }
  }

  @Test
  public void networkType() {
    ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
    CameraEventHandler h = new CameraEventHandler(new Ad.F_2(cm), 0);
    String[] out = new String[5];
    // Each pair is Android's network type and subtype. WiFi (1) maps to "WiFi", and mobile
    // subtypes 2, 13 and 20 map to 2G, 4G and 5G. An unlisted subtype gives "Unknown", and no
    // active network gives null.
    int[][] types = {{1, 0}, {0, 2}, {0, 13}, {0, 20}, {0, 99}};
    for (int i = 0; i < 5; i++) {
      org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
          NetworkInfo.DetailedState.CONNECTED, types[i][0], types[i][1], true, NetworkInfo.State.CONNECTED));
      out[i] = (String) h.get();
    }
    assertArrayEquals(new String[] {"WiFi", "Mobile2G", "Mobile4G", "Mobile5G", "Unknown"}, out);
    org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    assertNull(h.get());
  }

  @Test
  public void forwarders() {
    Ha.a_2 interop = new Ha.a_2();
    Y9.d_2 sub = new Y9.d_2();
    // e() subscribes the handler's target to the interop supplied. a() marks the widget's field
    // focused.
    new CameraEventHandler(sub, 0).e(() -> interop);
    assertEquals(List.of(sub), interop.subscribers);
    com.stripe.android.view.m_2 w = new com.stripe.android.view.m_2();
    new CameraEventHandler(w, 0).a("1");
    assertTrue(w.M.focused);
  }
}
