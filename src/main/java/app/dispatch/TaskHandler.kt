/*
 * One adapter class implements several callback interfaces, casting the stored target to whatever
 * type each method needs, with kind choosing the branch in onMessage. apply waits, when asked, for
 * a capture result that passes a check, with a timeout. The message branches read positional
 * arguments, build or change camera objects, and send either a one-element result list or a
 * wrapped error. onResponse turns a channel reply list into success or an error for a pending
 * callback. attachCompleter ties a target future to a CallbackToFutureAdapter completer.
 */
package app.dispatch

import C3.ErrorReplies
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.PendingCallback
import camera.AspectRatioOption
import camera.CameraSelectorBridge
import camera.CameraSelectorHandler
import camera.FocusActionBuilderHandler
import camera.FocusMeteringMode
import camera.LensDirection
import camera.MatchingCameraFilter
import camera2.CapturePipeline
import capture.CameraDetails
import capture.FocusAction
import capture.LensSelector
import capture.MeterPoint
import channel.MessageRouter
import channel.ReplySender
import channels.ChannelMessage
import com.google.common.util.concurrent.ListenableFuture
import executors.ExecutorProvider
import firebasecore.FirebaseCoreHost
import firebasecore.QueryResultReply
import futures.AsyncMapper
import futures.CompleterTask
import futures.ReadyFuture
import futures.TimeoutResolver
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import listeners.RelayListener
import playback.ListenerRegistry
import channels.ChannelErrors
import resolution.AspectRatioRule
import runnables.BoundRunnable
import support.ResultCheck
import com.google.android.gms.tasks.TaskCompletionSource
import video.PendingCapture
import java.util.concurrent.TimeUnit
import x3.ErrorConverter

class TaskHandler(val target: Any, val kind: Int) : ListenerRegistry.Notification, CallbackToFutureAdapter.Resolver<Any?>, MessageRouter.Handler,
    MessageRouter.ResponseCallback, AsyncMapper {
    override fun apply(input: Any?): ListenableFuture<*> {
        val enabled = input as Boolean?
        val stage = target as CapturePipeline.Stage
        val future: ListenableFuture<*>
        // Only an explicit TRUE starts the wait; null and false both return a future that is
        // already complete.
        if (java.lang.Boolean.TRUE == enabled) {
            val timeoutNs = stage.timeoutNanos
            val check = ResultCheck()
            // The conversion truncates; for example, 1,500,000 ns becomes 1 ms, and anything under
            // 1,000,000 ns becomes 0 ms.
            val durationMs = TimeUnit.NANOSECONDS.toMillis(timeoutNs)
            val promise = CapturePipeline.ResultWaiter(check)
            val control = stage.control
            // The waiter must be listening on the control before the timeout wrapper is built, so
            // no result that arrives in between is missed.
            control.addResultListener(promise)
            val removal = BoundRunnable(control, promise, 8)
            val pending = promise.future
            // The bound runnable runs on the control's executor once the waiter's future
            // completes, whether it succeeds, fails or times out.
            pending.delegate.addListener(removal, control.executor)
            // The waiter's future is wrapped together with the stage's scheduler and the
            // millisecond timeout, and the wrapped future is what callers receive.
            future = CallbackToFutureAdapter.getFuture(TimeoutResolver(pending, stage.scheduler, durationMs))
        } else {
            future = ReadyFuture.Empty.VALUE
        }
        return future
    }

    override fun onMessage(message: Any?, reply: ReplySender) {
        when (kind) {
            2 -> {
                val args = message as List<Any?>
                val strategyArg = args[0] as AspectRatioRule
                var wrapped: List<Any?>
                try {
                    val ratio = strategyArg.preferredRatio
                    // The preferred ratio code is mapped as follows: -1 to default, 0 to 4:3, 1 to
                    // 16:9. Any other value, such as 2, maps to UNKNOWN instead of failing.
                    wrapped = listOf(
                        when (ratio) {
                            -1 -> AspectRatioOption.RATIO_DEFAULT
                            0 -> AspectRatioOption.RATIO4TO3
                            1 -> AspectRatioOption.RATIO16TO9
                            else -> AspectRatioOption.UNKNOWN
                        }
                    )
                } catch (e: Throwable) {
                    wrapped = ErrorConverter.wrapError(e)
                }
                reply.send(wrapped)
            }
            3 -> {
                val api: CameraSelectorBridge = target as CameraSelectorHandler
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                val lensFacingArg = args[1] as LensDirection?
                val cameraInfoArg = args[2] as CameraDetails?
                var wrapped: List<Any?>
                // The selector is built from an optional lens facing and an optional camera
                // filter, then registered under the caller's identifier.
                try {
                    val instances = api.registrar.instances
                    val builder = LensSelector.Builder()
                    val filters = builder.filters
                    if (lensFacingArg != null) {
                        // Each direction is passed as an integer code to the builder; a null
                        // direction adds no lens requirement.
                        when (lensFacingArg) {
                            LensDirection.FRONT -> builder.requireLensFacing(0)
                            LensDirection.BACK -> builder.requireLensFacing(1)
                            LensDirection.EXTERNAL -> builder.requireLensFacing(2)
                            LensDirection.UNKNOWN -> builder.requireLensFacing(-1)
                            else -> {}
                        }
                    }
                    if (cameraInfoArg != null)
                        // The camera filter is added straight to the builder's filter list, and
                        // that same list is given to the new selector.
                        filters.add(MatchingCameraFilter(cameraInfoArg))
                    instances.addDartInstance(identifierArg, LensSelector(filters))
                    wrapped = listOf(null)
                } catch (e: Throwable) {
                    wrapped = ErrorConverter.wrapError(e)
                }
                reply.send(wrapped)
            }
            4 -> {
                val args = message as List<Any?>
                val builderArg = args[0] as FocusAction.Builder
                val pointArg = args[1] as MeterPoint
                val modeArg = args[2] as FocusMeteringMode
                var wrapped: List<Any?>
                try {
                    // The focus mode is turned into flags before the point is added to the builder
                    // sent by the caller.
                    builderArg.addPoint(pointArg, FocusActionBuilderHandler.toFlags(modeArg))
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            5 -> {
                val args = message as List<Any?>
                val pendingRecordingArg = args[0] as PendingCapture
                var wrapped: List<Any?>
                try {
                    // The caller's pending recording is changed in place and sent back as the
                    // result.
                    pendingRecordingArg.isPersistent = true
                    wrapped = listOf(pendingRecordingArg)
                } catch (e: Throwable) {
                    wrapped = ErrorConverter.wrapError(e)
                }
                reply.send(wrapped)
            }
            else -> {
                val replyList = ArrayList<Any?>()
                val result = QueryResultReply(replyList, reply)
                val plugin = target as FirebaseCoreHost
                val completionSource = TaskCompletionSource<Any?>()
                // The plugin query runs on the cached thread pool, and the reply is sent only when
                // its completion source finishes.
                FlutterFirebasePlugin.cachedThreadPool.execute(BoundRunnable(plugin, completionSource, 5))
                val listener = RelayListener(result, 15)
                completionSource.task.addOnCompleteListener(listener)
            }
        }
    }

    override fun onResponse(reply: Any?) {
        val callback = (target as PendingCallback).onResult
        // A list of more than one element is treated as an error triple of code, message and
        // details. A list of at most one element is success.
        if (reply is List<*>) {
            if (reply.size > 1) {
                // The code and message must be non-null strings; only the details may be null.
                val code = reply[0] as String
                val errorMessage = reply[1] as String
                val details = reply[2] as String?
                ErrorReplies.send(ChannelMessage(code, errorMessage, details), "ResolutionFilter", callback)
            } else {
                hh.CallbackResult.success(Unit, callback)
            }
        } else {
            // Any reply that is not a list, including null, is reported to the callback as a
            // channel error with empty details.
            ChannelErrors.reportChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance'.", "", "ResolutionFilter", callback)
        }
    }

    override fun attachCompleter(surface: CallbackToFutureAdapter.Completer<Any?>): Any {
        // With the direct executor, the completer is settled on whichever thread completes the
        // target future.
        val propagation = CompleterTask(surface, 0)
        val executor = ExecutorProvider.direct()
        val future = target as ListenableFuture<*>
        future.addListener(propagation, executor)
        // The returned string only labels the adapter future in its toString.
        return "transformVoidFuture [$future]"
    }

    override fun deliver(result: PlayerListener) {
        val state = target as PlaybackState
        // Play-when-ready is sent together with the playback state, so the listener gets both
        // values in one call.
        val playWhenReady = state.playWhenReady
        result.onStateChanged(state.playbackState, playWhenReady)
    }
}
