/*
 * Runs one of eight deferred actions picked by kind, casting target and argument per case across
 * camera, media, auth and preview code. Several cases hand work on: case 5 queues a
 * CallbackRunnable of kind 5 on the scan session's worker, and the default branch links a new
 * session update future to the given completer. The two stats cases take the stats object's
 * monitor before dispatching. A mismatched kind and object pair fails with a ClassCastException
 * only when run() executes.
 */
package app.tasks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import cameracore.SessionLayout;

import decoding.DecodeLoop;

import android.util.Log;
import android.view.Surface;

import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    /**
     * Kinds 0 to 6 pick a case. Any other value goes to the default branch, which expects a
     * CameraControlCore target and a CallbackToFutureAdapter.Completer argument.
     */
    public DispatchRunnable(java.lang.Object target, java.lang.Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                util.ValueConsumer consumer = (util.ValueConsumer) target;
                // Event code 2 here, whereas CallbackRunnable case 0 builds the same event type
                // with code 4.
                SurfaceEvent event = new SurfaceEvent(2, (Surface) argument);
                consumer.accept(event);
                return;
            }
            case 1: {
                video.VideoEventDispatcher subject = (video.VideoEventDispatcher) target;
                decoder.DecoderStats cancellationSignal = (decoder.DecoderStats) argument;
                // Takes the monitor so earlier writes to the stats are visible.
                synchronized (cancellationSignal) {}
                player.PlayerCore.EventRelay promise = subject.listener;
                // Read only for its class initialisation.
                int sdkVersion = media.MediaUtil.sdkVersion;
                // The stats reach the player core's registry on the thread that runs this task.
                promise.owner.registry.onVideoStats(cancellationSignal);
                return;
            }
            case 2: {
                audio.AudioEventDispatcher subject = (audio.AudioEventDispatcher) target;
                decoder.DecoderStats cancellationSignal = (decoder.DecoderStats) argument;
                // Takes the monitor so earlier writes to the stats are visible.
                synchronized (cancellationSignal) {}
                player.PlayerCore.EventRelay promise = subject.listener;
                // Read only for its class initialisation.
                int sdkVersion = media.MediaUtil.sdkVersion;
                promise.owner.registry.onAudioStats(cancellationSignal);
                return;
            }
            case 3: {
                requests.RequestController service = (requests.RequestController) target;
                autherrors.AuthError result = (autherrors.AuthError) argument;
                auth.ErrorReporter<auth.AuthResult, autherrors.AuthError> errorReporter = service.callback;
                // An unset lateinit callback throws UninitializedPropertyAccessException here, so
                // report is reached only when the callback is set.
                if (errorReporter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                errorReporter.report(result);
                return;
            }
            case 4: {
                cameracore.FixedSource processor = (cameracore.FixedSource) target;
                cameracore.ObservableSource.Listener listener = (cameracore.ObservableSource.Listener) argument;
                try {
                    // Keeps the checked exceptions of the value lookup catchable below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The held value is read at run time, so a listener queued earlier sees the
                    // value current when it runs; ExecutionException or InterruptedException goes
                    // to onError instead.
                    listener.onValue(processor.valueHolder.value);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    listener.onError(e);
                }
                return;
            }
            case 5: {
                scanning.ScanCameraSession subject = (scanning.ScanCameraSession) target;
                DecodeLoop.FrameCallback callback = (DecodeLoop.FrameCallback) argument;
                {
                    // A closed session logs the request and drops it, so the frame callback is
                    // never invoked; otherwise the camera work moves to the session's worker,
                    // where CallbackRunnable kind 5 checks the camera and preview state again.
                    if (!subject.open) {
                        Log.d("d", "Camera is closed, not requesting preview");
                    } else {
                        CallbackRunnable runnable = new CallbackRunnable(subject, callback, 5);
                        subject.worker.enqueue(runnable);
                    }
                    return;
                }
            }
            case 6: {
                capture.CaptureListener session = (capture.CaptureListener) target;
                SessionLayout.Base subject = (SessionLayout.Editor) argument;
                // The listener is removed from both the request builder's capture callbacks and
                // the session callbacks, so it stops receiving either kind of event.
                subject.requestBuilder.captureCallbacks.remove(session);
                subject.sessionCallbacks.remove(session);
                return;
            }
            default: {
                control.CameraControlCore listener = (control.CameraControlCore) target;
                // The frame number returned by updateSession is captured into the
                // SessionUpdateLink; getFuture calls that resolver at once, and
                // FutureLinks.forward receives both the new future and the caller's completer.
                long frameNumber = listener.updateSession();
                futureutil.FutureLinks.forward(CallbackToFutureAdapter.getFuture(new control.SessionUpdateLink(listener, frameNumber)), (CallbackToFutureAdapter.Completer<Object>) argument);
                return;
            }
        }
    }
}
