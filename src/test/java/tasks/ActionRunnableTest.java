/*
 * Tests ActionRunnable, which runs one action on its target selected by an integer kind: relaying
 * a credential result, cancelling a completer, answering not-implemented, completing a task with
 * an empty map, running deferred callbacks and closing a capture session. Results are collected in
 * got, and the session test takes queued work from a list so the order of close steps can be seen.
 */
package tasks;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import capture.CaptureSession;
import capture.CaptureSessionState;
import capture.SessionRegistry;
import channels.ResultHolder;
import completion.Completer;
import credentials.ErrorReporter;
import com.google.android.gms.tasks.TaskCompletionSource;
import scheduling.Updater;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * The kind picks the action run on the target; run executes it synchronously on the test
     * thread.
     */
    private void run(Object target, int kind) {
        new ActionRunnable(target, kind).run();
    }

    @Test
    public void credentialRelayReachesTheCallback() {
        run(new ErrorReporter() {
            public void onResult(Object result) { got.add("result " + result); }
            public void report(Object error) { got.add(error); }
        }, 0);
        assertEquals(Collections.singletonList("result null"), got);
    }

    @Test
    public void completerIsCancelledOnlyWhenItsFutureIsGone() {
        Completer gone = new Completer();
        // Kind 2 cancels a completer that has no attached future, but leaves both the completer
        // and the future alone once a future is attached.
        run(gone, 2);
        assertTrue(gone.isCancelled());
        Completer held = new Completer();
        SettableFuture<Object> future = SettableFuture.create();
        held.attach(future);
        run(held, 2);
        assertFalse(held.isCancelled() || future.isCancelled());
    }

    @Test
    public void answersNotImplemented() {
        run(new ResultHolder(new ResultHolder.Result() {
            public void success(Object value) { got.add(value); }
            public void error(String code, String message, Object details) { got.add(code); }
            public void notImplemented() { got.add("notImplemented"); }
        }), 3);
        assertEquals(Collections.singletonList("notImplemented"), got);
    }

    @Test
    public void completesWithAnEmptyMap() {
        TaskCompletionSource<Object> completer = new TaskCompletionSource<>();
        // Kind 4 completes the task with an empty map, so getResult returns it without waiting.
        run(completer, 4);
        assertEquals(Collections.emptyMap(), completer.getTask().getResult());
    }

    @Test
    public void deferredOneLinersRun() {
        Updater updater = new Updater(() -> got.add("updated"));
        run(updater, 1);
        run(new frames.Holder.Callbacks() {
            public void onComplete() { got.add("complete"); }
        }, 5);
        assertEquals(List.of("updated", "complete"), got);
    }

    @Test
    public void closeRegistersTheSessionClosesItsSurfaceAndQueuesTheRest() {
        SessionRegistry registry = new SessionRegistry();
        List<Runnable> queued = new ArrayList<>();
        CaptureSession session = new CaptureSession(registry, queued::add);
        try {
            // Without a pipeline, kind 6 throws NullPointerException with that message, before it
            // registers the session or queues anything.
            run(session, 6);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Need to call openCaptureSession before using this API.", e.getMessage());
        }
        assertTrue(registry.closingSessions.isEmpty() && queued.isEmpty());

        M.g0_2 surface = new M.g0_2();
        session.pipeline = new CaptureSession.Pipeline(new CaptureSession.Output(surface));
        session.stateCallback = new CaptureSession.StateCallback() {
            public void onStateChanged(CaptureSessionState state) { got.add(state); }
            public void onClosed(CaptureSessionState state) { }
        };
        // Kind 7 closes the output surface at once and adds the session to closingSessions, but
        // the CLOSED state reaches the callback only when the queued runnable runs.
        run(session, 7);
        assertTrue(surface.closed);
        assertEquals(Collections.singleton(session), registry.closingSessions);
        assertTrue(got.isEmpty());
        queued.get(0).run();
        assertEquals(Collections.singletonList(CaptureSessionState.CLOSED), got);
    }
}
