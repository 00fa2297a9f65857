/*
 * Tests PigeonMethodHandler, which pairs a target with an integer kind and either answers a
 * channel message or adapts a callback, future or listener. Replies and forwarded values go into
 * got in call order. Dart replies are checked as kotlin.Result values, which are unboxed and
 * inspected for a ChannelMessage failure.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import io.flutter.plugin.common.MethodChannel;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonMethodHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The store passed in here is read back later through reg.c, so the clear test acts on the same
   * store the registrar uses.
   */
  private final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), app, null);

  private void g(Object target, int kind, Object message) {
    new PigeonMethodHandler(target, kind).onMessage(message, got::add);
  }

  @Test
  public void dartRepliesReportErrors() {
    kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
    // A three-element reply [code, message, details] becomes a failed Result whose ChannelMessage
    // holds those three values.
    new PigeonMethodHandler(new focus.FocusActionCallback(cb), 10).reply(asList("c", "m", null));
    new PigeonMethodHandler(new hh.ReplyWrapper(cb, 0), 0).reply(asList("ok"));
    // A one-element reply counts as success, and a null reply becomes a failure with code
    // "channel-error".
    new PigeonMethodHandler(new hh.ReplyWrapper(cb, 0), 0).reply(null);
    assertEquals(3, got.size());
    assertEquals(asList("c", "m", null), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
    assertNull(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))));
    assertEquals("channel-error", ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(2)))).code);
  }

  @Test
  public void queriesAndClear() {
    androidx.lifecycle.LiveData<Object> zoom = new androidx.lifecycle.LiveData<>(1.5f);
    g(new hh.o_2(reg), 9, asList(new M.M_2("0", null, zoom)));
    hh.C0_2.a_2 data = (hh.C0_2.a_2) ((List<?>) got.get(0)).get(0);
    assertEquals(asList(zoom, hh.D0_2.ZOOM_STATE), asList(data.a, data.b));
    // The expected point is 50/200 = 0.25 and 25/100 = 0.25, with the 0.1 size unchanged.
    g(new hh.F0_2(reg), 11, asList(new F.h0_2(200, 100), 50.0, 25.0, 0.1));
    F.h0_2.Point p = (F.h0_2.Point) ((List<?>) got.get(1)).get(0);
    assertEquals(asList(0.25f, 0.25f, 0.1f), asList(p.x, p.y, p.size));
    hh.D_2 im = reg.c;
    im.a(1L, "x");
    // Kind 8 clears the store after one entry was added and replies with a list wrapping null.
    g(im, 8, null);
    assertTrue(im.d.isEmpty() && im.b.isEmpty() && im.c.isEmpty() && im.f.isEmpty());
    assertEquals(asList((Object) null), got.get(2));
  }

  @Test
  public void pathForType() {
    io.flutter.plugins.pathprovider.b_2 plugin = new io.flutter.plugins.pathprovider.b_2(app);
    g(plugin, 0, new ArrayList<>(asList(io.flutter.plugins.pathprovider.a_2.d_2.MUSIC)));
    // A null directory type falls back to the root external files directory, while MUSIC resolves
    // the "Music" subdirectory.
    g(plugin, 0, new ArrayList<>(asList((Object) null)));
    assertEquals(asList(asList(app.getExternalFilesDir("Music").getAbsolutePath()),
        asList(app.getExternalFilesDir(null).getAbsolutePath())), got);
  }

  @Test
  public void settableFutureLabel() throws Exception {
    futures.FutureRegistry.Pending pending = new futures.FutureRegistry.Pending();
    // getFuture hands its completer to the handler, which stores it in pending; the future's label
    // embeds pending's hashCode.
    Object f = CallbackToFutureAdapter.getFuture(new PigeonMethodHandler(pending, 0));
    assertEquals("SafeFuture[SettableFuture hashCode: " + pending.hashCode() + "]", f.toString());
    // Completing through the stored completer resolves the future returned above.
    pending.completer.set("done");
    assertEquals("done", ((ListenableFuture<?>) f).get());
  }

  @Test
  public void smallAdapters() {
    new PigeonMethodHandler((relay.Sink) got::add, 0).accept("pushed");
    java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
    // then(null) counts the latch down once, from 1 to 0.
    new PigeonMethodHandler(latch, 0).then(null);
    assertEquals(0, latch.getCount());
    new PigeonMethodHandler(new MethodChannel.Result() {
      @Override public void success(Object r) {}
      @Override public void error(String c, String m, Object d) { got.add(c + "/" + m); }
    }, 0).onError(new problems.ErrorInfo("E1", "bad"));
    models.Builder builder = new models.Builder();
    new PigeonMethodHandler(new models.Source(7), 0).configure(builder);
    B3.I0_2 info = new B3.I0_2(3, 5);
    // With l set, invoke passes the second constructor value 5 as reason and true as play.
    info.l = true;
    new PigeonMethodHandler(info, 0).invoke(new u3.x_2() {
      @Override public void f(int reason, boolean play) { got.add(reason + ":" + play); }
    });
    assertEquals(asList("pushed", "E1/bad", "5:true", 7), asList(got.get(0), got.get(1), got.get(2), builder.value));
  }
}
