/*
 * Drives TaskRunner, whose int kind selects what run() does with its target and payload. The cases
 * cover final capture results, surface-reset errors, crash flags, forced report uploads, metrics
 * events, value callbacks, error relays, executors, worker failures and future tracking. Callback
 * output is collected in one list, so order is checked too.
 */
package app.camera;

import static org.junit.Assert.*;

import android.media.metrics.NetworkEvent;
import app.tasks2.StillCapture;
import broadcast.ErrorRelay;
import capture.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.SettableFuture;
import crash.CrashReporter;
import crashplugin.CrashPlugin;
import crashreport.ReportSender;
import errors.GenericError;
import executors.Executor2;
import futures.FutureList;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import refs.ObjectHolder;
import session.CaptureRequest2;
import transport.Priority;
import transportimpl.*;
import work.Worker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
  private final List<Object> got = new ArrayList<>();

  private void run(Object target, Object payload, int kind) {
    new TaskRunner(target, payload, kind).run();
  }

  /**
   * Builds a capture session whose completer records successful results in got. When imageFirst is
   * set, the image is marked captured first, which kind 2 requires.
   */
  private CaptureSession session(boolean imageFirst) {
    CaptureSession s = new CaptureSession(new SessionRegistry(), Runnable::run);
    s.listener = new CaptureListener(new Completer(Runnable::run, new Completer.Callback() {
      public void onCaptureSuccess(Object r) { got.add(r); }
      public void onPostviewBitmap(android.graphics.Bitmap b) {}
      public void onError(Exception e) {}
    }));
    if (imageFirst) s.listener.onImageCaptured();
    return s;
  }

  @Test
  public void finalResult() {
    CaptureSession s = session(true);
    StillCapture.OutputResults r = new StillCapture.OutputResults(null);
    // Kind 2 delivers the final result and marks the listener finished.
    run(s, r, 2);
    assertEquals(List.of(r), got);
    assertTrue(s.listener.finished);
    s = session(true);
    // An aborted listener drops the result and stays unfinished, so got still holds only the first
    // result.
    s.listener.abort();
    run(s, r, 2);
    assertEquals(1, got.size());
    assertFalse(s.listener.finished);
    CaptureSession early = session(false);
    // Delivering a final result before any image was captured throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> run(early, r, 2));
  }

  @Test
  public void surfaceReset() {
    CaptureRequest2 req = new CaptureRequest2();
    // Kind 9 reports the request to the error listener with SESSION_ERROR_SURFACE_NEEDS_RESET.
    run((CaptureRequest2.ErrorListener) (q, k) -> got.addAll(List.of(q, k)), req, 9);
    assertEquals(List.of(req, CaptureRequest2.ErrorKind.SESSION_ERROR_SURFACE_NEEDS_RESET), got);
  }

  @Test
  public void crashFlag() {
    // The crash flag lives on a shared singleton, so it is reset right after the run so later
    // tests start from false.
    CrashReporter.getInstance().core.crashedLastRun = true;
    TaskCompletionSource<Object> src = new TaskCompletionSource<>();
    run(new CrashPlugin(), src, 8);
    CrashReporter.getInstance().core.crashedLastRun = false;
    assertEquals(Map.of("didCrashOnPreviousExecution", true), src.getTask().getResult());
  }

  @Test
  public void forcedUpload() {
    List<TransportTarget> ups = TransportHub.getInstance().uploader.uploads;
    CountDownLatch latch = new CountDownLatch(2);
    // Kind 6 with a real TransportImpl schedules an upload on the "cct" backend at HIGHEST
    // priority and counts the latch down.
    run(new ReportSender(new TransportImpl<>(new TransportTarget("cct", Priority.DEFAULT))), latch, 6);
    TransportTarget t = ups.get(ups.size() - 1);
    assertEquals("cct", t.backend);
    assertEquals(Priority.HIGHEST, t.priority);
    // A Transport without that implementation adds no upload but still counts down, so two runs
    // take the latch from 2 to 0.
    run(new ReportSender(new transport.Transport<model.Report>() {}), latch, 6);
    assertEquals(0, latch.getCount());
    assertSame(t, ups.get(ups.size() - 1));
  }

  @Test
  public void metricsAndSmallKinds() {
    MetricsCollector mc = new MetricsCollector();
    NetworkEvent ev = new NetworkEvent.Builder().build();
    run(mc, ev, 0);
    assertEquals(List.of(ev), mc.session.events);
    // Kinds 1, 3 and 5 pass the held value, the error and the runnable's effect to got. Kind 4
    // runs the target and hands its exception to the worker's onFailure.
    run((callbacks.ValueCallback) got::add, new ObjectHolder("v"), 1);
    GenericError err = new GenericError("e");
    run(new ErrorRelay(got::add), err, 3);
    run(new Executor2(Runnable::run), (Runnable) () -> got.add("ran"), 5);
    RuntimeException boom = new RuntimeException();
    run((Runnable) () -> { throw boom; }, new Worker.Holder(new Worker() {
      public void execute() {}
      public void onFailure(Exception e) { got.add(e); }
    }), 4);
    assertEquals(List.of("v", err, "ran", boom), got);
    FutureList.Tracker tr = new FutureList.Tracker();
    SettableFuture<Object> f = SettableFuture.create();
    tr.pending.add(f);
    // Kind 7 removes the finished future from the tracker's pending list.
    run(tr, f, 7);
    assertTrue(tr.pending.isEmpty());
  }
}
