/*
 * Runs one of eight callbacks chosen by an integer kind, casting the stored target and argument to
 * the types that case expects and forwarding to them. Kinds 0 to 6 select a case and any other
 * value falls to the default branch, so a mismatched kind and object pair fails with a
 * ClassCastException only when run() executes. Case 6 and the default branch settle a
 * TaskCompletionSource, and case 6 blocks on Tasks.await, so that kind must run off the main
 * thread. Case 5 is the worker-side half of a preview request that DispatchRunnable case 5 queues.
 */
package app.tasks2;

import analyticscalls.AppInstanceIdCall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import decoding.DecodeLoop;

import android.hardware.Camera;
import android.view.Surface;

import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONException;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); like target and argument it is fixed at construction, so one
     * instance always performs the same action.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public CallbackRunnable(java.lang.Object target, java.lang.Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        java.lang.Object capturedTarget = this.target;
        java.lang.Object capturedArgument = this.argument;
        switch (kind) {
            case 0: {
                util.ValueConsumer consumer = (util.ValueConsumer) capturedTarget;
                // Wraps the surface in an event with code 4, while DispatchRunnable case 0 builds
                // the same event type with code 2 for the same consumer type.
                SurfaceEvent event = new SurfaceEvent(4, (Surface) capturedArgument);
                consumer.accept(event);
                return;
            }
            case 1: {
                audio.AudioEventDispatcher subject = (audio.AudioEventDispatcher) capturedTarget;
                java.lang.Exception error = (java.lang.Exception) capturedArgument;
                {
                    // Read only for its class initialisation.
                    int sdkVersion = media.MediaUtil.sdkVersion;
                    player.PlayerCore.EventRelay promise = subject.listener;
                    player.PlayerCore controller = promise.owner;
                    // The error reaches the player core's registry on whatever thread executes
                    // this runnable.
                    controller.registry.onAudioError(error);
                }
                return;
            }
            case 2: {
                requests.RequestController service = (requests.RequestController) capturedTarget;
                autherrors.AuthError result = (autherrors.AuthError) capturedArgument;
                auth.ErrorReporter<auth.AuthResult, autherrors.AuthError> errorReporter = service.callback;
                // Kotlin lateinit check: an unset callback makes the helper throw
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached and report runs only with a set callback.
                if (errorReporter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                errorReporter.report(result);
                return;
            }
            case 3: {
                parsing.ResponseParser service = (parsing.ResponseParser) capturedTarget;
                JSONException jsonException = (JSONException) capturedArgument;
                auth.ErrorReporter<auth.AuthResult, autherrors.AuthError> errorReporter = service.callback;
                if (errorReporter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                // getMessage() can return null, and that value is passed into the TypedFailure as
                // is.
                failuretypes.JsonFailureType errorHandler = new failuretypes.JsonFailureType();
                String message = jsonException.getMessage();
                failures.TypedFailure error = new failures.TypedFailure(errorHandler, message);
                errorReporter.report(error);
                return;
            }
            case 4: {
                delivery.ResultDelivery service = (delivery.ResultDelivery) capturedTarget;
                auth.AuthResult result = (auth.AuthResult) capturedArgument;
                // getCallback() is read at run time, so whichever callback is current when this
                // task runs receives the result.
                service.getCallback().onResult(result);
                return;
            }
            case 5: {
                scanning.ScanCameraSession subject = (scanning.ScanCameraSession) capturedTarget;
                DecodeLoop.FrameCallback callback = (DecodeLoop.FrameCallback) capturedArgument;
                {
                    scanning.ScanCameraController manager = subject.cameraController;
                    Camera cameraInstance = manager.camera;
                    // With no camera or no running preview the request is dropped and the frame
                    // callback is never invoked.
                    if (cameraInstance != null && manager.previewing) {
                        // The callback is stored on the relay before the relay is registered, so
                        // the single frame delivered by setOneShotPreviewCallback reaches this
                        // callback.
                        manager.previewRelay.callback = callback;
                        cameraInstance.setOneShotPreviewCallback(manager.previewRelay);
                    }
                    return;
                }
            }
            case 6: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) capturedTarget;
                analyticsplugin.AnalyticsBridge app = (analyticsplugin.AnalyticsBridge) capturedArgument;
                try {
                    FirebaseAnalytics analytics = app.analytics;
                    if (analytics == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    {
                        Task<?> task;
                        try {
                            // Tasks.call runs the AppInstanceIdCall on the given executor and
                            // returns a Task for its result.
                            Task<?> returnedTask = Tasks.call(analytics.b(), new AppInstanceIdCall(analytics));
                            task = returnedTask;
                        } catch (RuntimeException e) {
                            d1_2 loggingManager = analytics.a;
                            K0_2 failureLogger = new K0_2(loggingManager, "Failed to schedule task for getAppInstanceId", null);
                            loggingManager.c(failureLogger);
                            task = Tasks.forException(e);
                        }
                        // Tasks.await blocks this thread until the task finishes and throws
                        // IllegalStateException on the main thread, which the outer catch also
                        // routes to setException.
                        java.lang.Object token = Tasks.await(task);
                        taskCompletionSource.setResult(token);
                    }
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            default: {
                // Roles are swapped compared with case 6: here the holder is the target and the
                // completion source is the argument.
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) capturedArgument;
                coreplugin.FirebaseHolder holder = (coreplugin.FirebaseHolder) capturedTarget;
                HashMap instances = coreplugin.FirebaseHolder.instances;
                {
                    try {
                        appoptions.AppOptions parser = appoptions.AppOptions.fromResource(holder.context);
                        // A null parse result means no options could be built from resources; the
                        // source then fails with a descriptive Exception instead of receiving a
                        // result.
                        if (parser == null) {
                            Exception exception = new Exception("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly.");
                            taskCompletionSource.setException(exception);
                        } else {
                            java.lang.Object parsedOptions = coreplugin.FirebaseHolder.describe(parser);
                            taskCompletionSource.setResult(parsedOptions);
                        }
                    } catch (Exception e) {
                        // Exceptions from loading or describing the options also fail the source,
                        // so a caller waiting on its task is not left pending when loading throws.
                        taskCompletionSource.setException(e);
                    }
                    return;
                }
            }
        }
    }
}
