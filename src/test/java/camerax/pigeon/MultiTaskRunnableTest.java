/*
 * Builds MultiTaskRunnable from two objects and an integer, runs it on the calling thread (or on
 * its own thread in the audio case), and asserts on the first object's fields, on futures, or on
 * values gathered in got. future() stores the newest completer in a field, so each call must come
 * right before the run that consumes that completer, or the run would receive the wrong one. The
 * result object records success values only, so any error path shows up as a missing entry in got.
 */
package camerax.pigeon;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Process;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
  final List<Object> got = new ArrayList<>();
  /**
   * error is a no-op, so only success values reach got.
   */
  final MethodChannel.Result result = new MethodChannel.Result() {
    public void success(Object r) { got.add(r); }
    public void error(String c, String m, Object d) {}
  };
  CallbackToFutureAdapter.Completer<Object> completer;

  void run(Object first, Object second, int c) {
    new MultiTaskRunnable(first, second, c).run();
  }

  /**
   * getFuture calls the resolver lambda before returning, so completer already holds the new
   * completer when this method returns.
   */
  Future<Object> future() {
    return CallbackToFutureAdapter.getFuture(c -> completer = c);
  }

  @Test
  public void appliesOptionsAndFailsPrevious() throws Exception {
    var camera = new F.m_2();
    var control = new E.c_2(Runnable::run, camera);
    control.a = false;
    control.options.put("k", 1);
    // The first run uses a = false and must set b. The second run, with a = true, must fail old
    // with an F.m_2.a_2 cause, complete last with null, reset b to false and pass the "k" option
    // to camera.
    var old = future();
    run(control, completer, 2);
    assertTrue(control.b);
    var last = future();
    control.a = true;
    run(control, completer, 2);
    assertTrue(assertThrows(ExecutionException.class, old::get).getCause() instanceof F.m_2.a_2);
    assertNull(last.get());
    assertEquals(List.of(false, Map.of("k", 1)), List.of(control.b, camera.options));
  }

  @Test
  public void updatesPlaybackInfoWhenOperationsDone() {
    var player = new B3.l0_2();
    player.E = 2;
    player.p.add(new B3.l0_2.c_2());
    player.o.e = 200;
    var child = new u3.A_2();
    var info = new B3.I0_2(new B3.M0_2(new Object[] {child}), new B3.I0_2.a_3("uid", -1), 5_000_000);
    // The first message passes true and 4, the second false and 0. After both runs d0 is info
    // again, the reason 4 from the first run is kept, h() reads 5_000_000 back as 5000, and child
    // reaches the pending entry's b.
    run(player, new B3.p0_2.e_2(info, 1, true, 4), 0);
    assertNotSame(info, player.d0);
    run(player, new B3.p0_2.e_2(info, 1, false, 0), 0);
    assertSame(child, ((B3.l0_2.c_2) player.p.get(0)).b);
    assertEquals(List.of(info, 4, 5000L, false), List.of(player.d0, player.lastDiscontinuityReason, player.h(), player.G));
  }

  @Test
  public void cameraInfoCredentialAndPostview() {
    // The 640 and 480 arguments come back as a nested "size" map, and its height is the double
    // 480.0, not an int.
    run(result, new Lg.c_2(640, 480, 0, 90, true, false, 7L, 2, "back"), 3);
    assertEquals(480.0, ((Map<?, ?>) ((Map<?, ?>) got.remove(0)).get("size")).get("height"));
    var request = new O2.e_2(got::add);
    var err = new z2.f_2("denied");
    // A null response is expected to produce a z2.j_2 error "No provider data returned", while the
    // error object err is passed through as the same instance.
    run(request, null, 7);
    run(request, err, 7);
    assertEquals("No provider data returned", ((z2.j_2) got.remove(0)).getMessage());
    assertSame(err, got.remove(0));
    // Only the 32 case adds to got: assertions run after idleMainLooper, so work posted to the
    // main looper has already run, and the 4-pixel-wide Bitmap and closed raw image come from that
    // second run.
    run(new L.D_2(), new L.D_2.b_2(new W.m_2(256, 4, 3), got::add), 4);
    var raw = new W.m_2(32, 4, 3);
    run(new L.D_2(), new L.D_2.b_2(raw, got::add), 4);
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    assertTrue(raw.closed && ((Bitmap) got.get(0)).getWidth() == 4 && got.size() == 1);
  }

  @Test
  public void smallForwards() {
    run(Map.entry(new M.E0_2.a_2<>(got::add), 0), new M.z0_2.a_2("v"), 6);
    var done = future();
    var cancelled = CallbackToFutureAdapter.getFuture(c -> "");
    // Running with the stored completer and a resolver that never completes must both complete
    // done and cancel the other future.
    run(completer, cancelled, 8);
    assertTrue(done.isDone() && cancelled.isCancelled());
    var ref = new kotlin.jvm.internal.Ref.ObjectRef<Object>();
    ref.element = "r";
    run(new y2.n_2<Object, Object>() {
      public void a(Object r) { got.add(r); }
      public void b(Object e) {}
    }, ref, 9);
    // While queue.b is null the event is kept in queue.a; after b becomes a list, the next event
    // goes to b instead, so a ends with size 1 and b with ["e2"].
    var queue = new V9.q_2();
    run(queue, (ua.b_2) () -> "e1", 10);
    queue.b = new ArrayList<>();
    run(queue, (ua.b_2) () -> "e2", 10);
    var recorder = new d0.G_2();
    run(new g0.f_2("state"), new d0.G_2.c(recorder), 15);
    var out = new ByteArrayOutputStream();
    // Both bytes must be copied from the input stream to out.
    run(new ByteArrayInputStream(new byte[] {1, 2}), out, 99);
    assertEquals(List.of("v", "r", 1, List.of("e2"), "state", 2), List.of(got.get(0), got.get(1), queue.a.size(), queue.b, recorder.g0, out.size()));
  }

  @Test
  public void threadFactorySetsPriority() throws Exception {
    // The priority 10 given to the factory is read inside the new thread itself, so the assertion
    // shows the thread applies it when it starts.
    var t = new W9.a_2("w", 10, null).newThread(() -> got.add(Process.getThreadPriority(Process.myTid())));
    t.start();
    t.join();
    assertEquals(List.of(10), got);
  }

  @Test
  public void recordsAudioUntilStopped() throws Exception {
    var rec = new fc.e_2(MediaFormat.createAudioFormat("audio/raw", 16000, 1));
    var started = new CountDownLatch(1);
    // The test waits on started before calling stop, so stop arrives while recording runs. The
    // expected state list is RECORD then STOP, with no error stored.
    var t = new Thread(new MultiTaskRunnable(rec, started, 14));
    t.start();
    assertTrue(started.await(5, TimeUnit.SECONDS));
    rec.stop();
    t.join(5000);
    assertEquals(List.of(ac.e_2.RECORD, ac.e_2.STOP), rec.b.a.states);
    assertNull(rec.b.error);
  }

  @Test
  public void providerFutureAndBufferAcquire() throws Exception {
    var ok = new Q.b_2<Object, Object>();
    ok.set(new c0.e_2());
    var bad = new Q.b_2<Object, Object>();
    bad.setException(new IOException());
    // The completed future's value is forwarded as a successful Result; the failed one becomes a
    // failure carrying an ExecutionException.
    run(ok, (kotlin.jvm.functions.Function1<Object, Object>) got::add, 16);
    run(bad, (kotlin.jvm.functions.Function1<Object, Object>) got::add, 16);
    assertSame(ok.get(), results.Wrappers.unbox((kotlin.Result<?>) got.get(0)));
    assertTrue(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))) instanceof ExecutionException);
    // An active acquire hands an 8-byte buffer to the completer and leaves c empty; after b is set
    // to INACTIVE the same acquire must fail its future.
    var buffers = new k0.s_2.b_2(new k0.s_2(Runnable::run, 8));
    var f = future();
    run(buffers, completer, 18);
    assertEquals(8, ((java.nio.ByteBuffer) f.get()).capacity());
    assertTrue(buffers.c.isEmpty());
    buffers.b = f0.c_2.a_2.INACTIVE;
    var g = future();
    run(buffers, completer, 18);
    assertThrows(ExecutionException.class, g::get);
  }

  @Test
  public void useCaseInactiveAndCompress() {
    var camera = new y.w_2("0", null, Runnable::run);
    var a = new M.g1_2.a_2(new M.R0_2(List.of("cbA")));
    a.e = a.f = true;
    camera.C.b.put("a", a);
    camera.C.b.put("b", new M.g1_2.a_2(null));
    // Entry "a" must stay with f cleared and its "cbA" callback moved into sessionConfig.c, while
    // entry "b", built with null, must be removed from the map.
    run(camera, "a", 19);
    run(camera, "b", 19);
    assertEquals(List.of(false, Set.of("a"), List.of("cbA")), List.of(a.f, camera.C.b.keySet(), camera.sessionConfig.c));
    var png = new ByteArrayOutputStream();
    Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    // The same PNG is run with format 1 and format 9: the first must give compressed bytes and the
    // second a null success.
    for (int format : new int[] {1, 9}) {
      run(new i6.b_2(new MethodCall("c", List.of(png.toByteArray(), 8, 6, 90, 0, false, format, false, 1)), result), RuntimeEnvironment.getApplication(), 17);
    }
    assertTrue(((byte[]) got.get(0)).length > 0 && got.get(1) == null);
  }
}
