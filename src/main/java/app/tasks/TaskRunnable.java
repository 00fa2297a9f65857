/*
 * Holds a target, a payload and a taskId, and run dispatches on the id: ids 0 to 8 each select a
 * case, and every other id closes a capture session. Each case casts both fields to the types it
 * needs, so the creator must pair the id with matching objects.
 */
package app.tasks;

import android.media.ImageWriter;
import android.media.MediaFormat;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Objects;

import capture.CaptureSessionState;
import capture.CaptureSession;
import capture.ImageReleaseListener;
import capture.ListenerHolder;

/* Runs one of several deferred actions, selected by taskId, on a target with a payload. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int taskId;

    public TaskRunnable(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                com.google.firebase.messaging.a_2 staticRef = FirebaseMessaging.m;
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                try {
                    // An Exception from the call fails the task source instead of escaping run.
                    taskCompletionSource.setResult(messaging.a());
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            case 1:
                ((handlers.EventHandler) this.target).deliverEvent((events.Event) this.payload);
                return;
            case 2:
                // The payload must be an Exception. A KnownError is reported as is, and any other
                // is replaced by a GenericError built from its message alone, so its type and
                // stack trace are not passed on.
                Throwable e = (Exception) this.payload;
                errors.FrameworkError frameworkError = e instanceof errors.KnownError ? (errors.FrameworkError) e : new errors.GenericError(e.getMessage());
                reporting.ErrorReporter errorReporter = (reporting.ErrorReporter) this.target;
                errorReporter.report(frameworkError);
                return;
            case 3:
                gallery.ImagePicker.Picker picker = (gallery.ImagePicker.Picker) this.target;
                // The flag is cleared before handleResult runs, so it stays cleared even if
                // handling throws.
                picker.awaitingResult = false;
                picker.handleResult((Uri) this.payload);
                return;
            case 4:
                camera.ScannerChannel scannerChannel = (camera.ScannerChannel) this.target;
                // A waiting result receives a map with name "barcode" and the payload list as
                // data. pendingResult is then cleared whether or not one was waiting, so a later
                // run sends nothing.
                channel.ResultSink resultSink = scannerChannel.pendingResult;
                if (resultSink != null) {
                    resultSink.success(collections.MapUtils.mapOf(new tuples.Pair<>("name", "barcode"), new tuples.Pair<>("data", (List) this.payload)));
                }
                scannerChannel.pendingResult = null;
                return;
            case 5:
                ((callbacks.CallbackRegistry) this.target).listeners.remove((callbacks.Listener) this.payload);
                return;
            case 6:
                ((ImageReleaseListener) this.target).onImageReleased((ImageWriter) this.payload);
                return;
            case 7:
                camerax.pigeon.FormatHolder holder = new camerax.pigeon.FormatHolder((MediaFormat) this.payload, 13);
                ((encoder.FrameConsumer) this.target).handleEvent(holder);
                return;
            case 8:
                ((ListenerHolder) this.target).register((futures.Observable.Callback) this.payload);
                return;
            default:
                CaptureSession captureSession = (CaptureSession) this.target;
                CaptureSessionState state = (CaptureSessionState) this.payload;
                capture.SessionRegistry sessionRegistry = captureSession.registry;
                // Both removals happen under the registry lock, so code holding that lock sees the
                // session leave both collections together.
                synchronized (sessionRegistry.lock) {
                    sessionRegistry.openSessions.remove(captureSession);
                    sessionRegistry.closingSessions.remove(captureSession);
                }
                // finishClose runs for every session, but onClosed is sent only when
                // configuredSession is set; otherwise a warning is logged.
                captureSession.finishClose(state);
                if (captureSession.configuredSession != null) {
                    Objects.requireNonNull(captureSession.stateCallback);
                    captureSession.stateCallback.onClosed(state);
                    return;
                }
                app.tasks2.Logger.warn("SyncCaptureSessionBase", "[" + captureSession + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                return;
        }
    }
}
