/*
 * Exercises a second kind-dispatching handler through onMessage, reply, attachCompleter and direct
 * calls. Replies go into a blocking queue because some arrive after onMessage returns. g waits up
 * to five seconds and gets null on a timeout.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PluginApiHandlerTest {
  private final BlockingQueue<Object> out = new LinkedBlockingQueue<>();
  private final hh.D_2 im = new hh.D_2();
  private final hh.N1_2 reg = new hh.N1_2(im, null, null);

  private List<?> g(Object d, int kind, Object... args) throws Exception {
    new PluginApiHandler(d, kind).onMessage(new ArrayList<>(List.of(args)), out::add);
    return (List<?>) out.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void smallJobs() {
    // The expected 2/3 equals (1/2 − 1)/(1/4 − 1), which places ratio 2 between 1 and 4 on
    // reciprocals. A plain (2 − 1)/(4 − 1) would give 1/3.
    var z = (R.a_2) new PluginApiHandler(new android.util.Range<>(1f, 4f), 0).apply(new F.G0_2(2f));
    assertEquals(2f / 3f, z.linear, 1e-6f);
    var m = new FirebaseMessaging(1, null, false);
    Ba.b0_2 sub = () -> out.add("sync");
    // While enabled is false the subscriber is not called, so the queue gets exactly one "sync",
    // from the second call.
    new PluginApiHandler(m, 0).onSuccess(sub);
    m.f.enabled = true;
    new PluginApiHandler(m, 0).onSuccess(sub);
    new PluginApiHandler((Hg.c_2) out::add, 1).onSuccess("call");
    assertEquals(List.of("sync", "call"), new ArrayList<>(out));
    var holder = new Y9.c_2();
    Y9.a_2 comp = new Y9.a_2() {};
    new PluginApiHandler(holder, 0).e(() -> comp);
    assertSame(comp, holder.b.get());
    var ref = new java.util.concurrent.atomic.AtomicReference<Object>();
    var lab = new Object[1];
    CallbackToFutureAdapter.getFuture(c -> lab[0] = new PluginApiHandler(ref, 0).attachCompleter(c));
    assertEquals("Data closed", lab[0]);
  }

  @Test
  public void cameraNewInstanceReply() {
    kotlin.jvm.functions.Function1<Object, Object> cb = r -> out.add(results.Wrappers.unbox((kotlin.Result<?>) r));
    // A three-element list is an error message, a non-list reply is an error naming
    // Camera.pigeon_newInstance, and a one-element list succeeds with Unit. poll reads them back
    // in that order.
    new PluginApiHandler(new Kg.x_2(cb), 0).reply(List.of("c", "m", "d"));
    new PluginApiHandler(new Kg.x_2(cb), 0).reply("bad");
    new PluginApiHandler(new Kg.x_2(cb), 0).reply(List.of("c"));
    assertEquals(List.of("c", "m", "d"), ((channels.ChannelMessage) results.Result.exceptionOrNull(out.poll())).toList());
    assertTrue(results.Result.exceptionOrNull(out.poll()).getMessage().contains("Camera.pigeon_newInstance"));
    assertEquals(List.of(kotlin.Unit.INSTANCE), List.copyOf(out));
  }

  @Test
  public void cameraMessages() throws Exception {
    g(new hh.u_2(reg), 8, 1L);
    assertSame(F.u_2.c, im.d.get(1L));
    var b = new F.J_2.a_2(null, 1);
    g(new hh.r0_2(reg), 9, b);
    assertEquals(0L, b.d);
    var pending = new d0.w_2();
    assertSame(pending, ((d0.O_2) g(new hh.K0_2(reg), 10, pending, (hh.d2_2) e -> {}).get(0)).pending);
    var size = new android.util.Size(64, 48);
    g(new hh.T1_2(reg), 11, 2L, size);
    assertSame(size, ((hh.S1_2) im.d.get(2L)).a);
    var players = new ph.C_2();
    var p = new ph.w_2(null);
    players.C.put(3L, p);
    // Kind 0 disposes the stored player, empties the map, and replies with a single null.
    assertEquals(Collections.singletonList(null), g(players, 0));
    assertTrue(p.disposed && players.C.size() == 0);
  }

  @Test
  public void firebaseCallsOnPool() throws Exception {
    // The static instance is set for this call and cleared afterwards so that other tests do not
    // see it.
    FirebaseMessaging.instance = new FirebaseMessaging(1, null, false);
    var res = (Map<?, ?>) g(new ih.m_2(), 12, Map.of("enabled", true)).get(0);
    assertEquals(true, res.get("isAutoInitEnabled"));
    FirebaseMessaging.instance = null;
    var core = new jh.b_2();
    core.context = RuntimeEnvironment.getApplication();
    // Without Firebase options, the reply's second element is an error text.
    assertTrue(((String) g(core, 13).get(1)).contains("Failed to load FirebaseOptions"));
  }
}
