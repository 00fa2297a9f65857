/*
 * Exercises TaskRunnable for kinds 0 and 3 to 7, each built from a target, an argument and a kind
 * and run on the calling thread. shutdownTail checks that kind 0 completes its future only after
 * both executors are shut down and the handler thread stops. stateUpdate compares a state update
 * whose looper is live with one whose looper has already quit.
 */
package app.tasks2;

import static org.junit.Assert.*;

import android.os.*;
import androidx.fragment.app.M_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  private final List<Object> got = new ArrayList<>();

  private static void run(Object t, Object a, int k) {
    new TaskRunnable(t, a, k).run();
  }

  @Test
  public void shutdownTail() throws Exception {
    var sched = Executors.newSingleThreadScheduledExecutor();
    var pool = Executors.newSingleThreadExecutor();
    var ht = new HandlerThread("cam");
    ht.start();
    var rt = new CameraRuntime(null, pool, sched, new LockedExecutor(pool), ht);
    // Kind 0 receives the completer. The future must be done when run returns, with both executors
    // shut down and the handler thread ending within two seconds.
    var f = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(c -> { run(rt, c, 0); return 0; });
    assertTrue(f.isDone() && sched.isShutdown() && pool.isShutdown());
    ht.join(2000);
    assertFalse(ht.isAlive());
  }

  @Test
  public void otherKinds() {
    var ad = new camerax.pigeon.CodecAdapter();
    ad.events = got::add;
    ad.lastState = "s";
    var cc = new codec.CodecCounters();
    var rq = new requests.Request("{}");
    rq.listener = new camerax.pigeon.CodecAdapter.Listener(ad);
    // Kind 3 is expected to clear the adapter's lastState and forward the counters object to the
    // events sink.
    run(rq, cc, 3);
    assertNull(ad.lastState);
    var ctx = RuntimeEnvironment.getApplication();
    var ctl = new M_2(new android.widget.FrameLayout(ctx));
    var frag = new M_2.a_3();
    frag.i0 = new android.view.View(ctx);
    var op = new M_2.b_2(M_2.c_2.b_2.GONE, frag);
    ctl.b.add(op);
    // Kind 4 applies the operation's GONE state to the fragment's view, which starts out visible.
    run(ctl, op, 4);
    assertEquals(android.view.View.GONE, frag.i0.getVisibility());
    var bs = new streaming.ByteStreamHandler();
    bs.eventSink = got::add;
    var b = new byte[0];
    run(bs, b, 5);
    assertEquals(List.of(cc, b), got);
    var br = new analyticsplugin.AnalyticsBridge();
    br.analytics = new com.google.firebase.analytics.FirebaseAnalytics(null, Runnable::run);
    br.analytics.sessionId = 42L;
    var src = new TaskCompletionSource<>();
    // Kind 6 fills the task source with the analytics session id, 42 here.
    run(src, br, 6);
    assertEquals(42L, src.getTask().getResult());
  }

  @Test
  public void stateUpdate() throws Exception {
    var setup = new common.ApiSetup(1, new common.ThreadHandle(Looper.getMainLooper()), got::add);
    // The update turns state 1 into 2. That value reaches got only after the main looper is idled,
    // because delivery is posted to the handler's looper.
    run(setup, (codec.StateUpdate) s -> (Integer) s + 1, 7);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    var ht = new HandlerThread("dead");
    ht.start();
    var dead = new common.ApiSetup(1, new common.ThreadHandle(ht.getLooper()), got::add);
    ht.quit();
    ht.join(2000);
    // With its looper quit, the update still changes state to 1 + 5 = 6. Nothing is delivered, so
    // got holds only the 2 from the live setup.
    run(dead, (codec.StateUpdate) s -> (Integer) s + 5, 7);
    assertEquals(6, dead.state);
    assertEquals(List.of(2), got);
  }
}
