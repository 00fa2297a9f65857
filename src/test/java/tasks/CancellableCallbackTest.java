/*
 * Tests that CancellableCallback returns Unit and sends the result to the callback through the
 * given executor, and that once the cancellation signal is set it queues nothing.
 */
package tasks;

import static org.junit.Assert.*;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import credentials.ErrorReporter;

@RunWith(RobolectricTestRunner.class)
public class CancellableCallbackTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * The executor only collects runnables, so the test decides when the queued report runs.
     */
    private final List<Runnable> queued = new ArrayList<>();
    private final ErrorReporter callback = new ErrorReporter() {
        public void onResult(Object result) { got.add("result " + result); }
        public void report(Object error) { got.add(error); }
    };

    @Test
    public void reportsTheResultOnTheExecutorUnlessCancelled() {
        CancellationSignal signal = new CancellationSignal();
        assertSame(kotlin.Unit.INSTANCE, new CancellableCallback(signal, queued::add, callback).invoke(null));
        // invoke only queues the report; got stays empty until the queued runnable is run.
        assertTrue(got.isEmpty());
        queued.remove(0).run();
        assertEquals(List.of("result null"), got);

        signal.cancel();
        new CancellableCallback(signal, queued::add, callback).invoke(null);
        assertTrue(queued.isEmpty());
    }
}
