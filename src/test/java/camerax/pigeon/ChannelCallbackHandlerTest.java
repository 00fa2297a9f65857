/*
 * Tests ChannelCallbackHandler in the roles picked by the kind or object given to its constructor:
 * message handler, reply callback, future resolver, listener forwarder, transfer function and
 * track builder. send returns the last reply. error unboxes a recorded reply-callback result into
 * its ChannelMessage exception. Stored values are read back from the shared reg map by identifier.
 */
package camerax.pigeon;

import static org.junit.Assert.*;

import android.graphics.ColorSpace;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelCallbackHandlerTest {
  static final List<Object> OK = Collections.singletonList(null);
  final List<Object> got = new Vector<>();
  final hh.N1_2 reg = new hh.N1_2(new hh.D_2(), RuntimeEnvironment.getApplication(), null);

  Object send(Object target, int kind, Object... args) {
    new ChannelCallbackHandler(target, kind).onMessage(new ArrayList<>(Arrays.asList(args)), got::add);
    // Unlike the helpers in the sibling tests, this one assumes a reply arrived and fails with an
    // index error if none did.
    return got.get(got.size() - 1);
  }

  channels.ChannelMessage error(int i) {
    return (channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(i)));
  }

  @Test
  public void storesStrategyMeteringActionAndStopsRecording() {
    // Kind 5 stores a strategy under identifier 1. A second store under the same identifier is
    // rejected with IllegalArgumentException.
    assertEquals(OK, send(new hh.f_2(reg), 5, 1L));
    assertSame(Z.a_2.c, reg.c.get(1L));
    assertEquals("IllegalArgumentException", ((List<?>) send(new hh.f_2(reg), 5, 1L)).get(0));
    var point = new F.g0_2(0.5f, 0.5f, 0.1f);
    // The metering action stored under 2 records mode 2 for the AE mode passed in.
    assertEquals(OK, send(new hh.r0_2(reg), 7, 2L, point, hh.E0_2.AE));
    var action = (F.J_2.a_2) reg.c.get(2L);
    assertEquals(List.of(2), action.modes);
    var recording = new d0.O_2();
    // Kind 9 closes the recording it is given.
    assertEquals(OK, send(new hh.R1_2(reg), 9, recording));
    assertTrue(recording.closed);
  }

  @Test
  public void newInstanceRepliesReportErrors() {
    Function1<Object, Object> cb = got::add;
    // A three-element reply is an error even when its third element is null. An empty list
    // succeeds, and null errors naming the pigeon constructor.
    for (Object r : new Object[] {Arrays.asList("c", "m", null), List.of(), null}) new ChannelCallbackHandler(new hh.Q_2(cb), 6).reply(r);
    new ChannelCallbackHandler(new hh.G_2(cb), 0).reply(1);
    assertEquals(4, got.size());
    assertEquals(Arrays.asList("c", "m", null), error(0).toList());
    assertNull(error(1));
    assertTrue(error(2).getMessage().contains("CameraPermissionsError.pigeon") && error(3).getMessage().contains("PendingRecording.pigeon"));
  }

  @Test
  public void submitsStillCaptureAndForwards() {
    var queue = new M.b0_2.a_2();
    // Here the second constructor argument is an object rather than a kind. The future completes
    // once the queued request's completer is set, and its label names submitStillCapture.
    Future<?> f = CallbackToFutureAdapter.getFuture(new ChannelCallbackHandler(new y.B_2.d_2(), queue));
    ((y.E_2) queue.requests.get(0)).a.set("img");
    assertTrue(f.isDone() && f.toString().contains("submitStillCapture"));
    var player = new B3.l0_2();
    player.L = "tracks";
    new ChannelCallbackHandler(player, 0).invoke(new u3.x_2() {
      public void M(Object v) { got.add(v); }
    });
    assertEquals(List.of("tracks"), got);
    var srgb = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB);
    // For sRGB, apply matches the color space's own OETF at 0.5.
    assertEquals(srgb.getOetf().applyAsDouble(0.5), new ChannelCallbackHandler(srgb, 0).apply(0.5), 1e-9);
  }

  @Test
  public void buildsTrackInfos() {
    var params = new U3.f_2.d_2();
    var group = new u3.B_2(2);
    // For group 1 with values {4, 3}, the entry at index 1 carries 1, 1, 3 and the params object.
    var second = (U3.f_2.b_2) new ChannelCallbackHandler(params, 0).a(1, group, new int[] {4, 3}).get(1);
    assertEquals(List.of(1, 1, 3, params), List.of(second.a, second.c, second.e, second.d));
  }
}
