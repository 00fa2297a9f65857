/*
 * Drives PigeonHandler through reply, onMessage, invoke, apply and construct, and checks replies
 * in got, files, broadcasts or returned values. The dart-reply test reads every entry in got in
 * order, turning each into an error code or null for success.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.ColorSpace;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Application app = RuntimeEnvironment.getApplication();

  private void g(Object delegate, int kind, Object message) {
    new PigeonHandler(delegate, kind).onMessage(message, got::add);
  }

  @Test
  public void dartRepliesReportErrorsOrSuccess() {
    kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
    // A three-element reply keeps "c" as its code, a null reply fails with "channel-error", and
    // [1L] succeeds; for Kg.A_2, [1L] succeeds and "x" fails with "channel-error".
    new PigeonHandler(new hh.G_2(cb), 6).reply(asList("c", "m", "d"));
    new PigeonHandler(new hh.G_2(cb), 6).reply(null);
    new PigeonHandler(new hh.G_2(cb), 6).reply(asList(1L));
    new PigeonHandler(new Kg.A_2(cb), 0).reply(asList(1L));
    new PigeonHandler(new Kg.A_2(cb), 0).reply("x");
    List<Object> codes = new ArrayList<>();
    for (Object r : got) {
      channels.ChannelMessage e = (channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r));
      codes.add(e == null ? null : e.code);
    }
    assertEquals(asList("c", "channel-error", null, null, "channel-error"), codes);
    assertEquals(asList("c", "m", "d"), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
  }

  @Test
  public void queries() {
    lifecycle.CameraProvider provider = new lifecycle.CameraProvider();
    F.F0_2 bound = new F.F0_2();
    provider.a(null, null, bound);
    // Only the bound use case reports true. The temp-file query creates a real file named with the
    // "pre" prefix in the app cache dir and returns its path.
    g(null, 8, asList(provider, bound));
    g(null, 8, asList(provider, new F.F0_2()));
    g(new hh.a2_2(new hh.N1_2(null, app, null)), 9, asList(new hh.Y1_2(null), "pre", ".tmp"));
    assertEquals(asList(asList(true), asList(false)), got.subList(0, 2));
    File file = new File((String) ((List<?>) got.get(2)).get(0));
    assertTrue(file.exists() && file.getName().startsWith("pre"));
    assertEquals(app.getCacheDir(), file.getParentFile());
  }

  @Test
  public void closeWebViewBroadcasts() {
    // Closing must send a broadcast with the "close action" action and reply with [null].
    g(new oh.b_2(app), 11, null);
    assertEquals("close action", Shadows.shadowOf(app).getBroadcastIntents().get(0).getAction());
    assertEquals(asList((Object) null), got.get(0));
  }

  @Test
  public void playerGlue() {
    B3.l0_2 player = new B3.l0_2();
    // The position 1234 set on the player must be reported back in a list.
    player.a(1234L, 0);
    g(new ph.w_2(player), 0, null);
    assertEquals(asList(1234L), got.get(0));
    u3.r_2 p = new u3.r_2();
    // invoke passes the handler's own target p to the listener.
    new PigeonHandler(p, 0).invoke(new u3.x_2() {
      @Override public void Y(Object o) { got.add(o); }
    });
    assertSame(p, got.get(1));
  }

  @Test
  public void curveAndConstructor() {
    ColorSpace.Rgb srgb = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB);
    // Inputs are clamped to the 0 to 1 range, so 2.0 gives 1.0 and -1.0 gives 0.0, while 0.5
    // matches the sRGB OETF of 0.5.
    PigeonHandler h = new PigeonHandler(new g1.o_2(null, new ChannelCallbackHandler(srgb, 0), 0.0, 1.0), 0);
    assertEquals(1.0, h.apply(2.0), 1e-9);
    assertEquals(0.0, h.apply(-1.0), 1e-9);
    assertEquals(srgb.getOetf().applyAsDouble(0.5), h.apply(0.5), 1e-9);
    // construct builds a new, empty ArrayList from the given class.
    assertEquals(new ArrayList<>(), new PigeonHandler(new Pa.k_2(ArrayList.class), null).construct());
  }
}
