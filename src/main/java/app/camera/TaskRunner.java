/*
 * Runs one of ten small tasks chosen by kind, using a target and a payload captured at
 * construction, so one Runnable class can serve many call sites. Most kinds cast both objects and
 * forward one call, such as reporting a network event, passing a held value to a callback,
 * relaying an error, handing a runnable to an executor or removing a future from a tracker. Others
 * add handling of their own. Capture completion checks the thread and the callback order, a
 * wrapped runnable reports its exceptions to a worker, and a forced report upload always releases
 * a latch. A crash query completes a task with a result map or an exception.
 */
package app.camera;

import android.media.metrics.NetworkEvent;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import app.tasks2.StillCapture;
import broadcast.ErrorRelay;
import callbacks.ValueCallback;
import capture.CaptureListener;
import capture.CaptureSession;
import capture.Completer;
import com.google.android.gms.tasks.TaskCompletionSource;
import crash.CrashReporter;
import crashplugin.CrashPlugin;
import crashplugin.ResultMap;
import crashreport.ReportSender;
import dispatch.ForwardingTask;
import errors.GenericError;
import executors.Executor2;
import futures.FutureList;
import checks.Preconditions;
import model.Report;
import refs.ObjectHolder;
import session.CaptureRequest2;
import threading.Threads;
import transport.Priority;
import transport.Transport;
import transportimpl.TransportHub;
import transportimpl.TransportImpl;
import transportimpl.TransportTarget;
import work.Worker;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * The object the task acts on; its type depends on kind.
     */
    public final Object target;
    /**
     * The value the task passes along, such as an event, a future or a latch.
     */
    public final Object payload;

    public TaskRunner(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NetworkEvent networkEvent = (NetworkEvent) this.payload;
                MetricsCollector metricsCollector = (MetricsCollector) this.target;
                metricsCollector.session.reportNetworkEvent(networkEvent);
                return;
            case 1:
                Object value = ((ObjectHolder) this.payload).value;
                ((ValueCallback) this.target).onValue(value);
                return;
            case 2:
                CaptureSession captureSession = (CaptureSession) this.target;
                CaptureListener listener = captureSession.listener;
                Objects.requireNonNull(listener);
                // This branch must run on the main thread, and an aborted listener ignores the
                // final result.
                Threads.checkMainThread();
                if (listener.aborted) {
                    return;
                }
                // The image-result future must already be done, so this throws if the final result
                // arrives before the image callback has completed.
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", listener.captureResult.future.isDone());
                // The listener is marked finished before the results are queued on the completer's
                // executor.
                listener.markFinished();
                Completer completer = listener.completer;
                completer.executor().execute(new ForwardingTask(completer, (StillCapture.OutputResults) this.payload, 2));
                return;
            case 3:
                ((ErrorRelay) this.target).listener().report((GenericError) this.payload);
                return;
            case 4:
                Runnable runnable = (Runnable) this.target;
                try {
                    // An Exception from the wrapped runnable goes to the worker's onFailure
                    // instead of propagating. A Throwable that is not an Exception still
                    // propagates.
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((Worker.Holder) this.payload).outer.onFailure(e);
                    return;
                }
            case 5:
                Runnable runnable1 = (Runnable) this.payload;
                ((Executor2) this.target).execute(runnable1);
                return;
            case 6:
                ReportSender reportSender = (ReportSender) this.target;
                reportSender.getClass();
                try {
                    Transport<Report> transport = reportSender.transport;
                    if (transport instanceof TransportImpl) {
                        // Only a TransportImpl is flushed. Its base target is raised to HIGHEST
                        // priority and passed to the uploader with the value 1.
                        TransportTarget transportTarget = ((TransportImpl) transport).baseTarget.withPriority(Priority.HIGHEST);
                        TransportHub.getInstance().uploader.upload(transportTarget, 1);
                    } else {
                        // Any other transport only logs a warning, and only when the warning level
                        // (5) is loggable for the tag.
                        if (Log.isLoggable("TRuntime." + "ForcedSender", 5)) {
                            Log.w("TRuntime." + "ForcedSender", String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception unused) {
                    // A failed flush is ignored; the latch is released either way.
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            case 7:
                ((FutureList.Tracker) this.target).pending.remove((ListenableFuture) this.payload);
                return;
            case 8:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                ((CrashPlugin) this.target).getClass();
                try {
                    // Any exception while reading the crash flag or building the map is set on the
                    // task instead of being thrown.
                    boolean didCrash = CrashReporter.getInstance().core.crashedLastRun;
                    AbstractMap hashMap = new ResultMap();
                    hashMap.put("didCrashOnPreviousExecution", didCrash);
                    taskCompletionSource.setResult(hashMap);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                // The error kind is fixed, so each call reports a surface-reset error for the
                // payload request.
                CaptureRequest2.ErrorKind errorKind = CaptureRequest2.ErrorKind.SESSION_ERROR_SURFACE_NEEDS_RESET;
                ((CaptureRequest2.ErrorListener) this.target).onError((CaptureRequest2) this.payload, errorKind);
                return;
        }
    }
}
