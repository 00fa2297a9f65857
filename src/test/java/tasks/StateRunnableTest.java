/*
 * Tests StateRunnable, which applies a kind-specific action to one object, with most of the weight
 * on kind 4 for a CameraController. The finish helper puts a camera mid-transition, runs kind 4,
 * checks that both running flags are cleared and returns the camera for state checks. Those
 * controllers use got::add as their executor, so any posted work is parked in got, where a test
 * can inspect it and run it by hand.
 */
package tasks;

import static org.junit.Assert.*;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cameraimpl.CameraController;
import cameraimpl.CameraController.State;
import credentials.ErrorReporter;
import imaging.Resource;
import preview.Renderer;
import scheduling.Updater;

@RunWith(RobolectricTestRunner.class)
public class StateRunnableTest {
    private final List<Object> got = new ArrayList<>();

    private CameraController finish(State state, int errorCode) {
        CameraController camera = new CameraController("0", got::add);
        camera.state = state;
        camera.errorCode = errorCode;
        // A Resource with a null body stands for an open device, so the tests can see whether
        // finishing drops it.
        camera.device = new Resource(null);
        camera.openConfigRunning = camera.closeRunning = true;
        new StateRunnable(camera, 4).run();
        assertFalse(camera.openConfigRunning || camera.closeRunning);
        return camera;
    }

    @Test
    public void credentialRelayReachesTheCallback() {
        new StateRunnable(new ErrorReporter() {
            public void onResult(Object result) { got.add("result " + result); }
            public void report(Object error) { got.add(error); }
        }, 0).run();
        assertEquals(List.of("result null"), got);
    }

    @Test
    public void deferredOneLinersRun() {
        Updater updater = new Updater(() -> got.add("updated"));
        // Kind 1 runs the updater's action once.
        new StateRunnable(updater, 1).run();
        ComponentActivity.f_2 executor = new ComponentActivity.f_2();
        executor.execute(() -> got.add("deferred"));
        // Kind 3 runs the runnable parked in the executor's D and clears D, so the second run
        // finds nothing and "deferred" appears only once.
        new StateRunnable(executor, 3).run();
        new StateRunnable(executor, 3).run();
        assertNull(executor.D);
        assertEquals(List.of("updated", "deferred"), got);
    }

    @Test
    public void releasesThePreviewRenderer() {
        Renderer renderer = new Renderer();
        renderer.currentSurface = () -> got.add("refresh");
        // Kind 2 releases the renderer; refreshSurface afterwards no longer calls the current
        // surface listener.
        new StateRunnable(renderer, 2).run();
        renderer.refreshSurface();
        assertTrue(renderer.released && got.isEmpty());
    }

    @Test
    public void openConfigAndCloseFinishesClosesOrReopensByState() {
        // Kind 4 maps RELEASING to RELEASED and CLOSING to INITIALIZED.
        assertEquals(State.RELEASED, finish(State.RELEASING, 0).state);
        assertEquals(State.INITIALIZED, finish(State.CLOSING, 0).state);
        // With REOPENING and error code 4, the device is dropped and a reopen is posted to the
        // executor, which is got here; running that posted runnable moves the state to OPENING.
        CameraController reopened = finish(State.REOPENING, 4);
        assertNull(reopened.device);
        assertEquals(State.REOPENING, reopened.state);
        ((Runnable) got.remove(0)).run();
        assertEquals(State.OPENING, reopened.state);
        // With error code 0, a REOPENING camera drops its device and lands in INITIALIZED without
        // posting anything.
        CameraController closed = finish(State.REOPENING, 0);
        assertNull(closed.device);
        assertEquals(State.INITIALIZED, closed.state);
        // OPENED stays OPENED, and the empty list shows that no case other than the reopen posted
        // work.
        assertEquals(State.OPENED, finish(State.OPENED, 0).state);
        assertTrue(got.isEmpty());
    }

    @Test
    public void finishingWithQueuedCallbacksFails() {
        CameraController camera = new CameraController("0", Runnable::run);
        camera.state = State.CLOSING;
        camera.pendingCallbacks.add("callback");
        // Kind 5 with a queued callback must throw IllegalStateException and leave the state at
        // CLOSING.
        assertThrows(IllegalStateException.class, () -> new StateRunnable(camera, 5).run());
        assertEquals(State.CLOSING, camera.state);
    }
}
