/*
 * Tests DispatchRunnable, which runs one action chosen by an integer kind: relaying a credential
 * result, running a runnable at raised thread priority, cancelling a completer, returning a
 * timeout result from an activity and activating a receiver. A two-argument constructor also takes
 * a bitmap and delivers it to a capture callback when run.
 */
package tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Process;

import com.journeyapps.barcodescanner.b_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import completion.Completer;
import credentials.ErrorReporter;
import receivers.Receiver;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void credentialRelayReachesTheCallback() {
        new DispatchRunnable(new ErrorReporter() {
            public void onResult(Object result) { got.add("result " + result); }
            public void report(Object error) { got.add(error); }
        }, 0).run();
        assertEquals(List.of("result null"), got);
    }

    @Test
    public void runsAtRaisedPriority() {
        new DispatchRunnable((Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())), 1).run();
        // Kind 1 sets the thread priority to -3 before the wrapped runnable runs.
        assertEquals(List.of(-3), got);
        // Restores the default priority so later tests on this thread start from 0.
        Process.setThreadPriority(0);
    }

    @Test
    public void cancelsACompleterWithoutFuture() {
        Completer completer = new Completer();
        new DispatchRunnable(completer, 2).run();
        assertTrue(completer.isCancelled());
    }

    @Test
    public void scanTimeoutSetsTheResultAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 3 sets a cancelled result with the SCAN action and TIMEOUT set to true, then
        // finishes the activity.
        new DispatchRunnable(new b_2(activity), 3).run();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("com.google.zxing.client.android.SCAN", result.getAction());
        assertTrue(result.getBooleanExtra("TIMEOUT", false));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postviewBitmapReachesTheCaptureCallback() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        capture.Completer completer = new capture.Completer(Runnable::run, new capture.Completer.Callback() {
            public void onCaptureSuccess(Object results) { got.add(results); }
            public void onPostviewBitmap(Bitmap b) { got.add(b); }
            public void onError(Exception error) { got.add(error); }
        });
        // Building the task delivers nothing; only run sends the bitmap to onPostviewBitmap.
        DispatchRunnable task = new DispatchRunnable(completer, bitmap);
        assertTrue(got.isEmpty());
        task.run();
        assertEquals(List.of(bitmap), got);
    }

    @Test
    public void defaultKindActivatesTheReceiver() {
        Receiver receiver = new Receiver();
        new DispatchRunnable(receiver, 5).run();
        assertTrue(receiver.active);
    }
}
