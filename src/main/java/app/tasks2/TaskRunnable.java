/*
 * Runs one of eight deferred actions chosen by kind, with target and argument cast per case. Case
 * 0 tears down camera threading and then completes its completer, case 6 fetches a session id and
 * settles a TaskCompletionSource, and the default branch replaces a shared state and posts a
 * follow-up task to a handler. Case 6 blocks while awaiting a Task, so that kind must not run on
 * the main thread.
 */
package app.tasks2;

import analyticscalls.SessionIdCall;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.M_2;

import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public TaskRunnable(java.lang.Object target, java.lang.Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraRuntime subject = (CameraRuntime) target;
                CallbackToFutureAdapter.Completer<Object> callback = (CallbackToFutureAdapter.Completer<Object>) argument;
                // Teardown order: the scheduler goes first, then, only when a handler thread
                // exists, the camera executor and the thread; the completer is set with null only
                // after all of these calls return.
                subject.scheduler.shutdown();
                if (subject.handlerThread != null) {
                    if (subject.cameraExecutor instanceof LockedExecutor) {
                        LockedExecutor executor = (LockedExecutor) subject.cameraExecutor;
                        {
                            // Shutdown runs under the executor's lock and only if the delegate is
                            // not already shut down, so it is not repeated.
                            synchronized (executor.lock) {
                                if (!executor.delegate.isShutdown()) {
                                    executor.delegate.shutdown();
                                }
                            }
                        }
                    }
                    // HandlerThread.quit stops the looper and discards messages still queued on
                    // it.
                    subject.handlerThread.quit();
                }
                callback.set(null);
                return;
            }
            case 1: {
                auth.ErrorReporter processor = (auth.ErrorReporter) target;
                java.lang.Object e = argument;
                {
                    // The argument is forwarded without a cast, so any object type reaches the
                    // reporter.
                    processor.report(e);
                }
                return;
            }
            case 2: {
                audio.AudioEventDispatcher subject = (audio.AudioEventDispatcher) target;
                java.lang.Exception exception = (java.lang.Exception) argument;
                {
                    // Read only for its class initialisation.
                    int sdkVersion = media.MediaUtil.sdkVersion;
                    player.PlayerCore.EventRelay promise = subject.listener;
                    player.PlayerCore controller = promise.owner;
                    controller.registry.onAudioException(exception);
                }
                return;
            }
            case 3: {
                requests.Request subject = (requests.Request) target;
                codec.CodecCounters data = (codec.CodecCounters) argument;
                // Takes the monitor so earlier writes to the counters are visible.
                synchronized (data) {}
                camerax.pigeon.CodecAdapter.Listener wr = subject.listener;
                // Read only for its class initialisation.
                String callback = common.Constants.label;
                camerax.pigeon.CodecAdapter info = wr.owner;
                info.events.onCounters(data);
                // lastState is reset to null only after onCounters has returned.
                info.lastState = null;
                return;
            }
            case 4: {
                M_2 subject = (M_2) target;
                Intrinsics.checkNotNullParameter(subject, "this$0");
                {
                    M_2.c_2 operation = (M_2.b_2) argument;
                    // Acts only while the operation is still contained;
                    // checkNotNullExpressionValue throws if the view is null.
                    if (subject.b.contains(operation)) {
                        M_2.c_2.b_2 state = operation.a;
                        View view = operation.c.i0;
                        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                        state.f(view, subject.a);
                    }
                    return;
                }
            }
            case 5: {
                streaming.ByteStreamHandler capturedTarget = (streaming.ByteStreamHandler) target;
                channels.EventPipe.StreamCallbacks.EventSink eventSink = capturedTarget.eventSink;
                // With no sink attached the bytes are dropped, and nothing keeps them for a later
                // listener.
                if (eventSink != null) {
                    byte[] data = (byte[]) argument;
                    eventSink.send(data);
                }
                return;
            }
            case 6: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                analyticsplugin.AnalyticsBridge bridge = (analyticsplugin.AnalyticsBridge) argument;
                {
                    try {
                        FirebaseAnalytics client = bridge.analytics;
                        if (client == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analytics");
                            throw null;
                        }
                        {
                            Task<?> response;
                            try {
                                // As in CallbackRunnable case 6, a RuntimeException while
                                // scheduling is logged and becomes a failed Task.
                                response = Tasks.call(client.b(), new SessionIdCall(client));
                            } catch (RuntimeException e1) {
                                d1_2 rc = client.a;
                                K0_2 request = new K0_2(rc, "Failed to schedule task for getSessionId", null);
                                rc.c(request);
                                response = Tasks.forException(e1);
                            }
                            // Tasks.await blocks; a failed task throws ExecutionException, which
                            // the outer catch passes to setException.
                            java.lang.Object token = Tasks.await(response);
                            taskCompletionSource.setResult(token);
                        }
                    } catch (Exception e1) {
                        taskCompletionSource.setException(e1);
                    }
                    return;
                }
            }
            default: {
                common.ApiSetup setup = (common.ApiSetup) target;
                java.lang.Object current = setup.state;
                // The new state is stored before the follow-up is built, so PairTask receives the
                // updated value; if apply maps state S to S2, both setup.state and the task hold
                // S2.
                java.lang.Object updated = setup.state = ((codec.StateUpdate) argument).apply(current);
                relay.PairTask listener = new relay.PairTask(setup, updated, 5);
                common.ThreadHandle handler = setup.handler;
                java.lang.Thread thread = handler.looper().getThread();
                // The post is skipped when the looper's thread has died, but the state update
                // above stays in effect.
                if (thread.isAlive()) {
                    handler.post(listener);
                }
                return;
            }
        }
    }


}
