/*
 * Exercises MultiArgRunnable, which takes two objects and an int kind and acts on them when run;
 * each test picks one kind and checks its effect on the collaborators. Results land in the shared
 * got list, either through the ErrorReporter callback or through test lambdas, and the assertions
 * read that list in insertion order. Kinds 0 and 3 route credential errors, 1 a video size event,
 * 2 a camera release, 4 GL surface provision, 5 a surface refresh, 6 the biometric prompt, and 7
 * and 8 API replies.
 */
package tasks;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import io.flutter.plugins.localauth.c_2;
import io.flutter.plugins.localauth.e_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import camerax.pigeon.PigeonHandler;
import cameracore.CameraRepository;
import cameraimpl.CameraController;
import credentials.ErrorReporter;
import errors.FrameworkError;
import executors.SequentialExecutor;
import imaging.OutputSurfaceRequest;
import preview.Renderer;
import processing.GlConfig;
import processing.Processor;
import processing.Source;
import replies.ApiSetup;
import video.Event;
import video.Wrapper;

@RunWith(RobolectricTestRunner.class)
public class MultiArgRunnableTest {
    /**
     * JUnit builds a fresh test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * onResult records a string with a "result " prefix, while report stores the error object
     * itself, so tests can tell the two paths apart and compare errors by identity.
     */
    private final ErrorReporter callback = new ErrorReporter() {
        public void onResult(Object result) { got.add("result " + result); }
        public void report(Object error) { got.add(error); }
    };

    /**
     * Runs the task at once on the calling thread, so its effects can be asserted on the very next
     * line.
     */
    private static void run(Object first, Object second, int kind) {
        new MultiArgRunnable(first, second, kind).run();
    }

    /**
     * The delegate executor Runnable::run works on the calling thread; a null display is used
     * below to make surface setup fail.
     */
    private static Processor processor(Object display) {
        return new Processor(new GlConfig(display, "context", 1), new SequentialExecutor(Runnable::run), new Handler(Looper.getMainLooper()));
    }

    @Test
    public void credentialErrorsReachTheCallback() {
        // Kind 0 should wrap a raw exception in a FrameworkError of type CLEAR_CREDENTIAL_UNKNOWN
        // that keeps the message; kind 3 should pass an existing FrameworkError through as the
        // same object.
        run(callback, new IllegalStateException("gone"), 0);
        FrameworkError cleared = (FrameworkError) got.get(0);
        assertEquals("CLEAR_CREDENTIAL_UNKNOWN", cleared.getType());
        assertEquals("gone", cleared.getMessage());
        FrameworkError error = new FrameworkError("TYPE", "failed");
        run(callback, error, 3);
        assertSame(error, got.get(1));
    }

    @Test
    public void sendsTheVideoSizeEvent() {
        Wrapper.Player player = new Wrapper.Player();
        player.listeners.add(new u3.x_2() {
            public void h(int size) { got.add(size); }
        });
        // Kind 1 should deliver the event's size, 720, to the listener registered on the wrapped
        // player.
        run(new Wrapper(new Wrapper.Inner(player)), new Event(720), 1);
        assertEquals(List.of(720), got);
    }

    @Test
    public void releasingTheLastCameraCompletesTheDeinitFuture() {
        CameraRepository repository = new CameraRepository();
        // The deinit future is registered on the repository before any release, and kind 2 is
        // expected to complete it only once the releasing set is empty.
        ListenableFuture<?> deinit = CallbackToFutureAdapter.getFuture(new PigeonHandler(repository, 2));
        repository.setDeinitFuture(deinit);
        CameraController first = new CameraController("0", Runnable::run);
        CameraController second = new CameraController("1", Runnable::run);
        repository.getReleasingCameras().add(first);
        repository.getReleasingCameras().add(second);
        // Releasing the first of two cameras leaves the future pending; the second release empties
        // the set, completes the future and clears both getDeinitFuture and getE.
        run(repository, first, 2);
        assertFalse(deinit.isDone());
        run(repository, second, 2);
        assertTrue(deinit.isDone() && repository.getReleasingCameras().isEmpty());
        assertNull(repository.getDeinitFuture());
        assertNull(repository.getE());
    }

    @Test
    public void glProcessorProvidesASurfaceOfTheRequestedSize() {
        Processor processor = processor("display");
        OutputSurfaceRequest request = new OutputSurfaceRequest(new Size(1920, 1080));
        // Kind 4 should attach a valid surface to the request and raise frameCount to 1; finish()
        // then invalidates the surface and brings the count back to 0.
        run(processor, request, 4);
        assertTrue(request.surface.isValid());
        assertEquals(1, processor.frameCount);
        request.finish();
        assertFalse(request.surface.isValid());
        assertEquals(0, processor.frameCount);

        // With a null display, kind 4 throws IllegalStateException, yet frameCount already reads
        // 1, so the count is raised before the setup fails.
        Processor broken = processor(null);
        assertThrows(IllegalStateException.class, () -> run(broken, new OutputSurfaceRequest(new Size(1, 1)), 4));
        assertEquals(1, broken.frameCount);
    }

    @Test
    public void refreshesOnlyForTheCurrentSurface() {
        Renderer renderer = new Renderer();
        Source.Listener current = () -> got.add("current");
        renderer.currentSurface = current;
        // Kind 5 refreshes only when the passed listener is the renderer's currentSurface; the
        // stale lambda is a different object, so only "current" is recorded.
        run(renderer, (Source.Listener) () -> got.add("stale"), 5);
        run(renderer, current, 5);
        assertEquals(List.of("current"), got);
    }

    @Test
    public void reshowsTheBiometricPrompt() {
        e_2.d_2 strings = new e_2.d_2();
        c_2 helper = new c_2(null, null, new e_2.b_2(), strings, null, false);
        // Kind 6 should show the prompt with the same strings object that was given to the
        // helper's constructor, checked by identity.
        t.o_2 prompt = new t.o_2(null, helper.J, helper);
        run(helper, prompt, 6);
        assertSame(strings, prompt.shown);
    }

    @Test
    public void repliesOnlyWhileTheSetupStatusIsZero() {
        // Replies go straight into got; kind 7 replies while status is 0, and once status is 1,
        // kind 8 adds nothing.
        ApiSetup setup = new ApiSetup(got::add);
        run(setup, "first", 7);
        setup.status = 1;
        run(setup, "second", 8);
        assertEquals(List.of("first"), got);
    }
}
