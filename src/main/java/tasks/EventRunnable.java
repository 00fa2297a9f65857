/*
 * Runs one of ten deferred actions selected by the type code, each casting the single target to
 * its expected class. The actions cover credential error reporting, camera state handling,
 * thread-priority boosting, processor and recorder release, view relayout, a usage counter
 * decrement and a hover-exit check. Codes above 8 fall to the hover-exit case. The camera cases
 * read CameraController state when the task runs, not when it is queued.
 */
package tasks;

import details.ErrorDetails;

import failures.CreateFailure;

import kotlin.jvm.internal.Intrinsics;

import processing.Processor;

import android.view.MotionEvent;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import usage.VideoUsageControl;
import app.tasks2.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import cameraimpl.CameraController;

import credentials.ErrorReporter;

public final class EventRunnable implements Runnable {
    public final int type;
    public final Object target;

    public EventRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ((ErrorReporter) this.target);
                return;
            case 1:
                requests.Request request = (requests.Request) this.target;
                ErrorReporter errorReporter2 = request.callback;
                // A null callback means the lateinit property was never set, so Kotlin's
                // uninitialized-property exception is thrown and the throw null is never reached.
                if (errorReporter2 != null) {
                    errorReporter2.report(new CreateFailure(new ErrorDetails(), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            case 2:
                CameraController.StateCallback stateCallback = (CameraController.StateCallback) this.target;
                CameraController cameraController = stateCallback.this$0;
                CameraController.State state = cameraController.state;
                CameraController.State state2 = CameraController.State.PENDING_OPEN;
                // Only PENDING_OPEN and OPENING_WITH_ERROR close the camera; any other state is
                // left as it is.
                if (state == state2 || cameraController.state == CameraController.State.OPENING_WITH_ERROR) {
                    cameraController.closeCamera(false);
                    return;
                }
                return;
            case 3:
                // Gives the calling thread a strongly raised priority of -16, well below the
                // default niceness of 0, before running the task.
                android.os.Process.setThreadPriority(-16);
                ((Runnable) this.target).run();
                return;
            case 4:
                Processor processor = (Processor) this.target;
                processor.releaseRequested = true;
                processor.release();
                return;
            case 5:
                views.LayoutView layoutView = (views.LayoutView) this.target;
                // 1073741824 is MeasureSpec.EXACTLY, so the view is remeasured at exactly its
                // current width and height and then laid out again at its existing bounds.
                layoutView.measure(View.MeasureSpec.makeMeasureSpec(layoutView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(layoutView.getHeight(), 1073741824));
                layoutView.layout(layoutView.getLeft(), layoutView.getTop(), layoutView.getRight(), layoutView.getBottom());
                return;
            case 6:
                recording.Recorder recorder = (recording.Recorder) this.target;
                // A closed recorder does not notify its listener.
                if (!recorder.closed) {
                    recorder.listener.onRelease(recorder);
                    return;
                }
                return;
            case 7:
                CameraController.Timeout.Task task = (CameraController.Timeout.Task) this.target;
                // Reopens only while the state is still OPENING; any other state is logged and
                // left alone. The state moves to REOPENING before the closer runs.
                if (task.this$1.this$0.state != CameraController.State.OPENING) {
                    task.this$1.this$0.log("Camera skip reopen at state: " + task.this$1.this$0.state, null);
                    return;
                }
                task.this$1.this$0.log("Camera onError timeout, reopen it.", null);
                task.this$1.this$0.setState(CameraController.State.REOPENING);
                task.this$1.this$0.closer.close();
                return;
            case 8:
                // Example: a counter at 1 becomes 0 and is logged at debug level, while a counter
                // at 0 becomes -1 and draws a warning; the negative value is kept.
                int decrementAndGet = ((AtomicInteger) ((VideoUsageControl) this.target).counter).decrementAndGet();
                if (decrementAndGet < 0) {
                    Logger.warn("VideoUsageControl", "decrementUsage: mVideoUsage = " + decrementAndGet + ", which is less than 0!");
                    return;
                }
                Logger.debug("VideoUsageControl", "decrementUsage: mVideoUsage = " + decrementAndGet);
                return;
            default:
                androidx.compose.ui.platform.a_2 view = (androidx.compose.ui.platform.a_2) this.target;
                // Clears X0, then requires R0 to hold an event whose masked action is 10
                // (ACTION_HOVER_EXIT). That event goes to L, and any other action throws.
                view.X0 = false;
                MotionEvent motionEvent = view.R0;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() == 10) {
                    view.L(motionEvent);
                    return;
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
        }
    }
}
