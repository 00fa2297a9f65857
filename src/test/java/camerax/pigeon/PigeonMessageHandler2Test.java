/*
 * Drives PigeonMessageHandler2 and, for cancellation, PigeonMethodHandler against registrar-backed
 * APIs, passkey requests, path providers and a player, checking got, im, logs or the target's
 * fields. Passkey creation uses the static y2.o_2.installed hook, so the test resets it to null
 * afterwards; otherwise it would carry over to later tests in the same process. The at helper
 * reads the first element of a list reply.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import passkeys.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonMessageHandler2Test {
  private final List<Object> got = new ArrayList<>();
  private final Application app = RuntimeEnvironment.getApplication();
  private final hh.D_2 im = new hh.D_2();
  private final hh.N1_2 reg = new hh.N1_2(im, app, null);

  private void g(Object target, int kind, Object message) {
    new PigeonMessageHandler2(target, kind).onMessage(message, got::add);
  }

  private Object at(int i) {
    return ((List<?>) got.get(i)).get(0);
  }

  @Test
  public void dartRepliesReportErrors() {
    kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
    // A null reply to the strong-reference removal is only logged under the
    // "PigeonProxyApiRegistrar" tag, so it adds nothing to got and the next three replies are
    // entries 0 to 2.
    new PigeonMessageHandler2(new hh.f0_2(9), 3).reply(null);
    assertEquals("Failed to remove Dart strong reference with identifier: 9",
        ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg);
    // An error list fails with its values, a non-list 1 fails naming
    // MeteringPointFactory.pigeon_newInstance, and [1L] succeeds.
    new PigeonMessageHandler2(new hh.O_2(cb), 5).reply(asList("c", "m", null));
    new PigeonMessageHandler2(new hh.L_2(cb), 7).reply(1);
    new PigeonMessageHandler2(new recording.RecordEventCallback(cb), 0).reply(asList(1L));
    assertEquals(3, got.size());
    assertNull(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(2))));
    assertEquals(asList("c", "m", null), ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)))).toList());
    assertTrue(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))).getMessage().contains("MeteringPointFactory.pigeon_newInstance"));
  }

  @Test
  public void createsStoresAndQueriesInstances() {
    // UHD must be stored under id 3 and the API under id 4, each replying with [null]. The
    // recorder query then returns the selector set on E.
    g(new hh.q0_2(reg), 6, asList(3L, hh.c2_2.UHD));
    assertEquals(new d0.j_2(8, "UHD"), ((d0.e_2) im.get(3L)).a);
    hh.c_2 api = new hh.c_2(reg);
    g(api, 4, asList(4L));
    assertSame(api, ((hh.c_2.a_2) im.get(4L)).a);
    d0.G_2 recorder = new d0.G_2();
    recorder.E.set(new d0.s_2("selector"));
    g(new hh.Q1_2(reg), 8, asList(recorder));
    assertEquals(asList(null, null, "selector"), asList(at(0), at(1), at(2)));
  }

  /**
   * Builds the nine positional arguments with the challenge first and prf last; an empty prf is
   * used to check that extensions are left out.
   */
  private ArrayList<Object> passkeyArgs(String prf) {
    PasskeyMessages.PairEntry party = new PasskeyMessages.PairEntry();
    PasskeyMessages.TextRecord user = new PasskeyMessages.TextRecord();
    user.name = "u";
    return new ArrayList<>(asList("ch", party, user, null, null, 60000, null, new ArrayList<>(), prf));
  }

  @Test
  public void createsPasskeyAndCancels() {
    PendingRequest request = new PendingRequest(new PendingRequest.Host());
    request.host.activity = Robolectric.buildActivity(android.app.Activity.class).get();
    // Without an installed provider hook the request fails with text about missing provider
    // dependencies. With the hook, "abc" adds a prf eval extension and "" leaves out extensions,
    // and each reply carries "cred".
    g(request, 2, passkeyArgs("abc"));
    assertTrue(((List<?>) got.get(0)).get(1).toString().contains("no provider dependencies"));
    List<String> seen = new ArrayList<>();
    y2.o_2.installed = (act, r, sig, ex, cb) -> {
      seen.add(r.a);
      ex.execute(() -> cb.a("cred"));
    };
    g(request, 2, passkeyArgs("abc"));
    g(request, 2, passkeyArgs(""));
    y2.o_2.installed = null;
    assertEquals(asList(asList("cred"), asList("cred")), got.subList(1, 3));
    assertTrue(seen.get(0).contains("\"extensions\":{\"prf\":{\"eval\":{\"first\":\"abc\"}}}"));
    assertTrue(seen.get(1).contains("\"challenge\":\"ch\"") && !seen.get(1).contains("extensions"));
    android.os.CancellationSignal signal = request.cancellationSignal;
    // Cancelling must cancel the stored signal, clear cancellationSignal and reply with [null].
    new PigeonMethodHandler(request, 4).onMessage(null, got::add);
    assertTrue(signal.isCanceled());
    assertNull(request.cancellationSignal);
    assertEquals(asList((Object) null), got.get(3));
  }

  @Test
  public void pathsPlayerAndProduce() {
    // The path provider must reply with the external files dir of the app.
    g(new io.flutter.plugins.pathprovider.b_2(app), 0, null);
    assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), at(0));
    B3.l0_2 player = new B3.l0_2();
    player.m = new x3.n_2();
    player.m.a(new u3.x_2() {
      @Override public void onAudioSessionId(int id) { got.add(id); }
    });
    // onResult(0, 42) must record 42 under both "1/10" and "2/10" and also pass it to the listener
    // as an audio session id.
    new PigeonMessageHandler2(player, 0).onResult(0, 42);
    assertEquals(asList(42, 42, 42), asList(player.rendererMessages.get("1/10"), player.rendererMessages.get("2/10"), got.get(1)));
    // produce on the string "gone" throws ValueException whose message is that string.
    assertEquals("gone", assertThrows(failures.ValueException.class, () -> new PigeonMessageHandler2("gone", 0).produce()).getMessage());
  }
}
