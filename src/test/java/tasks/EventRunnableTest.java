/*
 * Tests EventRunnable, which picks one of several actions by an integer kind: relaying credential
 * results and failures, closing or reopening a camera by state, running at raised priority,
 * releasing a GL processor, forcing a relayout, releasing a recorder, decreasing a usage count and
 * dispatching hover events. Camera and log assertions read state fields and the last Robolectric
 * log message for a tag. Some cases depend on order: the processor releases only after its surface
 * request finishes, and the reopen happens only when the queued task runs.
 */
package tasks;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Size;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cameraimpl.CameraController;
import cameraimpl.CameraController.State;
import credentials.ErrorReporter;
import executors.SequentialExecutor;
import failures.CreateFailure;
import imaging.OutputSurfaceRequest;
import imaging.Resource;
import processing.GlConfig;
import processing.Processor;
import recording.Recorder;
import requests.Request;
import usage.VideoUsageControl;
import views.LayoutView;

@RunWith(RobolectricTestRunner.class)
public class EventRunnableTest {
    private final List<Object> got = new ArrayList<>();
    private final ErrorReporter callback = new ErrorReporter() {
        public void onResult(Object result) { got.add("result " + result); }
        public void report(Object error) { got.add(error); }
    };

    private static void run(Object target, int kind) {
        new EventRunnable(target, kind).run();
    }

    /**
     * Runnable::run makes the camera executor direct, so state changes happen inside run.
     */
    private static CameraController camera(State state, Resource device) {
        CameraController camera = new CameraController("0", Runnable::run);
        camera.device = device;
        camera.state = state;
        return camera;
    }

    @Test
    public void credentialRelayReachesTheCallback() {
        run(callback, 0);
        assertEquals(List.of("result null"), got);
    }

    @Test
    public void nullFidoBytesAreReportedOrThrowWithoutCallback() {
        Request request = new Request("{}");
        // With no callback assigned, kind 1 throws UninitializedPropertyAccessException; once one
        // is set, a CreateFailure about null bytes is reported.
        assertThrows(UninitializedPropertyAccessException.class, () -> run(request, 1));
        request.callback = callback;
        run(request, 1);
        assertTrue(((CreateFailure) got.get(0)).getMessage().startsWith("Upon handling create public key credential response, fido module giving null bytes"));
    }

    @Test
    public void closesOnlyACameraPendingOpenOrOpeningWithError() {
        // Kind 2 closes the device and returns the camera to INITIALIZED only for PENDING_OPEN and
        // OPENING_WITH_ERROR; an OPENED camera keeps its device and state.
        for (State state : new State[] {State.PENDING_OPEN, State.OPENING_WITH_ERROR, State.OPENED}) {
            Resource device = new Resource(null);
            CameraController camera = camera(state, device);
            run(camera.new StateCallback(), 2);
            boolean closes = state != State.OPENED;
            assertEquals(closes, device.closed);
            assertEquals(closes ? State.INITIALIZED : state, camera.state);
        }
    }

    @Test
    public void runsAtRaisedPriority() {
        run((Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())), 3);
        // The priority is reset before the assertion so it is undone even if the assertion fails.
        Process.setThreadPriority(0);
        assertEquals(List.of(-16), got);
    }

    @Test
    public void releasesTheGlProcessorOnceItsSurfaceIsBack() {
        Processor processor = new Processor(new GlConfig("display", "context", 1), new SequentialExecutor(Runnable::run), new Handler(Looper.getMainLooper()));
        OutputSurfaceRequest request = new OutputSurfaceRequest(new Size(4, 4));
        // The surface request is handed to the processor first; kind 4 then asks for release,
        // which waits until the request finishes.
        new MultiArgRunnable(processor, request, 4).run();
        run(processor, 4);
        assertFalse(processor.released);
        request.finish();
        assertTrue(processor.released);
    }

    @Test
    public void forcesARelayoutAtTheCurrentBounds() {
        LayoutView view = new LayoutView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 30, 20);
        // Kind 5 measures the view at its current 30 by 20 bounds.
        run(view, 5);
        assertEquals(30, view.getMeasuredWidth());
        assertEquals(20, view.getMeasuredHeight());
    }

    @Test
    public void releasesTheRecorderOnlyWhenOpen() {
        Recorder recorder = new Recorder();
        recorder.listener = got::add;
        run(recorder, 6);
        recorder.closed = true;
        // The second run, after closed is set, does not notify, so the listener sees the recorder
        // once.
        run(recorder, 6);
        assertEquals(List.of(recorder), got);
    }

    @Test
    public void reopensOnTimeoutOnlyWhileOpening() {
        Resource device = new Resource(null);
        List<Runnable> queued = new ArrayList<>();
        CameraController camera = new CameraController("0", queued::add);
        camera.device = device;
        camera.state = State.OPENING;
        CameraController.Timeout timeout = camera.new Timeout();
        // While OPENING, a timeout task closes the device and sets REOPENING; the reopen waits in
        // the queue and sets OPENING when run.
        run(timeout.newTask(), 7);
        assertTrue(device.closed);
        assertEquals(State.REOPENING, camera.state);
        queued.get(0).run();
        assertEquals(State.OPENING, camera.state);

        camera.state = State.OPENED;
        // Once OPENED, the timeout task changes nothing and only logs that reopening was skipped.
        run(timeout.newTask(), 7);
        assertEquals(State.OPENED, camera.state);
        assertEquals("{0} Camera skip reopen at state: OPENED", last("Camera2CameraImpl"));
    }

    @Test
    public void decrementsVideoUsageAndWarnsBelowZero() {
        VideoUsageControl control = new VideoUsageControl();
        control.incrementUsage();
        run(control, 8);
        assertEquals(0, control.counter.get());
        // The count is not clamped: a second decrement goes from 0 to -1 and logs a warning.
        run(control, 8);
        assertEquals(-1, control.counter.get());
        assertEquals("decrementUsage: mVideoUsage = -1, which is less than 0!", last("VideoUsageControl"));
    }

    @Test
    public void hoverExitIsSentOrMustHaveBeenCleared() {
        androidx.compose.ui.platform.a_2 view = new androidx.compose.ui.platform.a_2();
        MotionEvent exit = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0);
        view.X0 = true;
        view.R0 = exit;
        // Kind 9 dispatches the stored hover-exit event and leaves X0 false.
        run(view, 9);
        assertEquals(List.of(exit), view.dispatched);
        assertFalse(view.X0);

        view.X0 = true;
        view.R0 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
        // Kind 10 with a hover-move event throws IllegalStateException, but X0 is still cleared.
        assertThrows(IllegalStateException.class, () -> run(view, 10));
        assertFalse(view.X0);
        view.R0 = null;
        // Kind 9 with no stored event throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(view, 9));
    }

    /**
     * Returns the most recent message logged under the tag; it throws if nothing was logged for
     * it.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }
}
