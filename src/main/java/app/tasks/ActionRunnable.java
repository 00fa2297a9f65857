/*
 * Bundles a target, a payload and a taskId so one Runnable class can carry many deferred actions.
 * Ids 0 to 8 each select a case, and every other id goes to the capture-session state callback.
 * Each case casts target and payload to the types it expects, so the creator must pair the id with
 * matching objects, or run fails with a ClassCastException. The three values are set once in final
 * fields and only read in run.
 */
package app.tasks;

import camerax.pigeon.CodecAdapter;
import camerax.pigeon.PigeonSetupHandler;

import app.tasks2.SurfaceRequest;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import capture.CaptureSessionState;
import capture.CaptureSession;

/* Runs one of several deferred actions, selected by taskId, on a target with an argument. */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int taskId;

    public ActionRunnable(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i stays 1 unless case 3 finds no callback.
        int i = 1;
        Object argument = this.payload;
        Object receiver = this.target;
        switch (this.taskId) {
            case 0:
                // Completes the task source with null after the worker runs, or with the thrown
                // exception. Only Exception subclasses are caught, so an Error escapes run.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                com.google.firebase.messaging.a_2 staticRef = FirebaseMessaging.m;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) receiver;
                firebaseMessaging.getClass();
                try {
                    work.Worker worker = firebaseMessaging.b;
                    Utils.prepare(firebaseMessaging.a);
                    worker.execute();
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 1:
                ((handlers.EventHandler) receiver).processEvent((events.Event) argument);
                return;
            case 2:
                // With no event sink attached, the error is dropped without notice; otherwise the
                // payload string becomes the error message under a fixed code.
                channel.StreamChannel.StreamHandler.EventSink eventSink = ((camera.ScannerHolder) receiver).eventSink;
                if (eventSink != null) {
                    eventSink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) argument, null);
                    return;
                }
                return;
            case 3:
                callbacks.Completer completer = (callbacks.Completer) receiver;
                // checkState runs first; a missing callback then raises IllegalStateException
                // before any result is delivered.
                completer.checkState();
                if (completer.getCallback() == null) {
                    i = 0;
                }
                if (i == 0) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                core.Operation.Completer operationCompleter = completer.getCallback();
                Objects.requireNonNull(operationCompleter);
                operationCompleter.complete((core.Result) argument);
                return;
            case 4:
                // The future gets null only after the runnable returns normally; an Exception from
                // it fails the future instead.
                Runnable runnable = (Runnable) receiver;
                futures.ResolvableFuture future = ((scheduling.Job.Holder) argument).outer;
                try {
                    runnable.run();
                    future.set(null);
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 5:
                render.Renderer renderer = (render.Renderer) receiver;
                // Every surface request is counted before any GL work, so the count rises even if
                // a later step throws.
                renderer.surfaceCount++;
                SurfaceRequest surfaceRequest = (SurfaceRequest) argument;
                render.RendererConfig rendererConfig = renderer.config;
                // The renderer's GL context is verified and its draw surface bound before the
                // SurfaceTexture is created on the chosen texture id.
                gl.GlUtil.verify(rendererConfig.context, true);
                gl.GlUtil.bind(rendererConfig.drawSurface);
                boolean primary = surfaceRequest.primary;
                // The request's primary flag chooses the texture id here and, below, which
                // renderer field keeps the texture.
                int textureId = primary ? rendererConfig.primaryTextureId : rendererConfig.secondaryTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = surfaceRequest.resolution;
                // Producer buffers take the requested resolution instead of a default size.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                render.FrameListener frameListener = new render.FrameListener(renderer, surfaceTexture, surface);
                surfaceRequest.provideSurface(surface, renderer.executor, frameListener);
                // Only the secondary texture gets the renderer as its frame-available listener,
                // delivered on the renderer's handler; the primary texture is just stored.
                if (primary) {
                    renderer.primaryTexture = surfaceTexture;
                    return;
                } else {
                    renderer.secondaryTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(renderer, renderer.handler);
                    return;
                }
            case 6:
                requests.Request request = (requests.Request) receiver;
                request.getClass();
                String tag = util.Constants.TAG;
                CodecAdapter codecAdapter = request.listener.owner;
                // The frame is stored on the adapter before event 25 is sent.
                media.Frame frame = codecAdapter.currentFrame = (media.Frame) argument;
                PigeonSetupHandler handler = new PigeonSetupHandler(frame, 0);
                codecAdapter.eventDispatcher.send(25, handler);
                return;
            case 7:
                encoder.Pipeline.Callbacks pipelineCallbacks = (encoder.Pipeline.Callbacks) argument;
                Objects.requireNonNull(pipelineCallbacks);
                // The callbacks are not invoked here. They are wrapped with id 5 and queued on the
                // sequential executor, so they run in that executor's order.
                runnables.CallbackRunnable callbackRunnable = new runnables.CallbackRunnable(pipelineCallbacks, 5);
                ((executors.SequentialExecutor) receiver).execute(callbackRunnable);
                return;
            case 8:
                encoder.OutputData outputData = (encoder.OutputData) argument;
                ((encoder.FrameConsumer) receiver).handleOutput(outputData);
                return;
            default:
                // Any taskId outside 0 to 8, negatives included, lands here; a null stateCallback
                // raises NullPointerException.
                CaptureSession captureSession = (CaptureSession) receiver;
                Objects.requireNonNull(captureSession.stateCallback);
                captureSession.stateCallback.onStateChanged((CaptureSessionState) argument);
                return;
        }
    }
}
