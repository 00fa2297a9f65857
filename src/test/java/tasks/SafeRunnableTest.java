/*
 * Checks SafeRunnable's single-argument kinds: kind 0 relays a null result to an ErrorReporter,
 * kind 1 runs a scheduler task, kind 2 closes a Resource, and kind 3 acts on a FlutterRenderer
 * object without adding to got. A checked exception thrown inside, here an IOException from close,
 * must reach the caller as the same object, not wrapped.
 */
package tasks;

import static org.junit.Assert.*;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import credentials.ErrorReporter;
import imaging.Resource;
import scheduling.Scheduler;

@RunWith(RobolectricTestRunner.class)
public class SafeRunnableTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void credentialRelayReachesTheCallback() {
        new SafeRunnable(new ErrorReporter() {
            public void onResult(Object result) { got.add("result " + result); }
            public void report(Object error) { got.add(error); }
        }, 0).run();
        assertEquals(List.of("result null"), got);
    }

    @Test
    public void deferredOneLinersRun() throws Exception {
        new SafeRunnable(new Scheduler.Task(() -> got.add("task")), 1).run();
        Resource resource = new Resource(() -> got.add("closed"));
        new SafeRunnable(resource, 2).run();
        // Kind 3 on this renderer object records nothing, as the final list shows.
        new SafeRunnable(new FlutterRenderer.e_2(1, null), 3).run();
        assertEquals(List.of("task", "closed"), got);
        // A null target under kind 3 must throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new SafeRunnable(null, 3).run());
    }

    @Test
    public void checkedExceptionsPassUnchanged() {
        IOException failure = new IOException("disk");
        try {
            // Runnable.run declares no checked exceptions, so the test catches Throwable to see
            // the IOException come out unwrapped.
            new SafeRunnable(new Resource(() -> { throw failure; }), 2).run();
            fail();
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
    }
}
