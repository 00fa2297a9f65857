/*
 * Routes many callback and channel-handler interfaces through one class: each instance keeps an
 * untyped target and an integer kind, and every method casts the target to the one type that
 * method expects. Methods that serve more than one role branch on kind, so an instance behaves
 * correctly only through the methods whose cast and kind match how it was built. Channel replies
 * follow one convention: a list longer than one element is an error of code, message and details,
 * a shorter list is success, and a non-list means the channel could not be reached. The kind 7 and
 * kind 11 message handlers answer with listOf(null) on success or the wrapped form of a thrown
 * exception.
 */
package camerax.pigeon

import C3.ErrorReplies
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.CodecFilterAdapter
import android.location.Location
import android.util.SparseArray
import android.util.SparseBooleanArray
import background.AppSettingTask as TaskRunnable
import callbacks.Callback
import camerax.AspectRatio
import camerax.AspectRatioStrategyFallbackRule
import camerax.CameraApi
import camerax.CameraHolder
import channels.ChannelMessage
import camerax.CameraIntegerRangeHolder2
import camerax.FocusMeteringActionBuilderHolder2
import camerax.VideoRecordingHolder
import capture.ProcessingSession
import capture.SessionHolder
import capture.SessionProcessor
import channels.EventStream
import checks.Preconditions
import com.stripe.android.stripe3ds2.views.e_2
import control.CameraControl
import core.ProcessorSurface
import core.ProcessorTask
import credentials.PendingRequest
import credentials.Reply
import channels.ChannelErrors
import events.EventMessage
import events.Listener
import firebase.FirebaseHolder
import firebase.FirebaseReply
import geo.LocationCallback
import geo.LocationMapper
import holders.ObserverHolder
import host.Message
import host.ResultHost
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import listeners.ListenerGroup
import listeners.SurfaceRequest
import app.tasks2.Logger
import observers.Observable
import app.dispatch.ListenerHost
import playback.Player
import readers.OutputReader
import recording.Recorder
import recording.RecorderHolder
import requests.Request
import strategy.RatioStrategy
import tasks.TaskHandler
import com.google.android.gms.tasks.TaskCompletionSource
import transforms.Subscriber
import utils.PigeonUtils
import values.ValueCallback
import video.Recording
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import x3.ErrorConverter

// Shared implementation of several callbacks; [kind] selects the behavior where one method serves more than one of them.
class ChannelHandler(val target: Any?, val kind: Int) :
    ResultHost.ResultReceiver,
    CallbackToFutureAdapter.Resolver<Any?>,
    TaskHandler,
    ListenerGroup.ResponseListener,
    BasicMessageChannel.Reply<Any?>,
    e_2.a_2,
    Callback,
    BasicMessageChannel.MessageHandler<Any?>,
    LocationCallback, Observable.Observer, Subscriber {

    /**
     * Fixes the kind at 3 and keeps holder as the target.
     */
    constructor(holder: RecorderHolder, player: Player) : this(holder, 3)

    /**
     * Calls the target as a no-argument function and casts what it returns to String, so a
     * non-String result throws ClassCastException here.
     */
    override fun get(): Any? {
        val supplier = target as Function0<*>
        return supplier() as String
    }

    /**
     * Kind 1 hands the completer to a task run on the camera control's executor and returns a tag
     * naming the operation; any other kind stores the completer in the session holder as its
     * release completer.
     */
    override fun attachCompleter(l: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.kind) {
            1 -> {
                val control = target as CameraControl
                control.javaClass
                val m = MultiTaskRunnable(control, l, 2)
                control.executor.execute(m)
                return "addCaptureRequestOptions"
            }
            else -> {
                val holder = target as SessionHolder
                // The check and the store happen under the holder's lock, so two callers cannot
                // both see an empty slot and both install a completer; a second call while one is
                // stored fails the state check.
                synchronized(holder.lock) {
                    Preconditions.checkState("Release completer expected to be null", holder.releaseCompleter == null)
                    holder.releaseCompleter = l
                    // The returned string serves as the completer's debug label and embeds the
                    // holder's toString.
                    return ("Release[session=" + holder) + "]"
                }
            }
        }
    }

    /**
     * Kinds 8 and 9 forward the outcome of a new-instance call to the holder's callback, while
     * every other kind turns it into a Result passed to the holder's function.
     */
    override fun reply(obj: Any?) {
        val holder = target
        when (this.kind) {
            8 -> {
                val isList = obj is List<*>
                val callback = (holder as CameraIntegerRangeHolder2).value
                if (isList) {
                    val items = obj as List<*>
                    // A list of more than one element is an error reply laid out as code, message
                    // and details, and it is passed to the callback as a failure. A shorter list
                    // is success.
                    if (items.size > 1) {
                        ErrorReplies.send(
                            ChannelMessage(
                                items[0] as String,
                                items[1] as String,
                                items[2] as String?
                            ), "CameraIntegerRange", callback
                        )
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    // A non-list reply means nothing answered on the channel, so a channel-error
                    // with empty details is reported under the CameraIntegerRange name.
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraIntegerRange.pigeon_newInstance'.",
                        "",
                        "CameraIntegerRange",
                        callback
                    )
                }
            }

            // Same reply convention as kind 8, reported under the FocusMeteringActionBuilder name.
            9 -> {
                val isList = obj is List<*>
                val callback = (holder as FocusMeteringActionBuilderHolder2).value
                if (isList) {
                    val items = obj as List<*>
                    if (items.size > 1) {
                        ErrorReplies.send(
                            ChannelMessage(
                                items[0] as String,
                                items[1] as String,
                                items[2] as String?
                            ), "FocusMeteringActionBuilder", callback
                        )
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_newInstance'.",
                        "",
                        "FocusMeteringActionBuilder",
                        callback
                    )
                }
            }

            else -> {
                // The holder's value is taken as a function of Result<Unit>; the cast is
                // unchecked, so its parameter type is not verified at this point.
                @Suppress("UNCHECKED_CAST")
                val completer = (holder as ObserverHolder).value as (Result<Unit>) -> Unit
                if (obj is List<*>) {
                    val items = obj as List<*>
                    if (items.size > 1) {
                        completer(
                            Result.failure(
                                ChannelMessage(
                                    items[0] as String,
                                    items[1] as String,
                                    items[2] as String?
                                )
                            )
                        )
                    } else {
                        completer(Result.success(Unit))
                    }
                } else {
                    // In this branch the channel error reaches the caller as a failed Result
                    // instead of through a reporting helper.
                    completer(
                        Result.failure(
                            ChannelMessage(
                                "channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Observer.onChanged'.",
                                ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs once the capture session is open: only while the processor is still SESSION_INITIALIZED
     * does it wrap the output surfaces, notify the processor, advance the state and flush any
     * session config and capture requests queued before start; in any other state it does nothing
     * and returns null.
     */
    override fun apply(obj: Any?): Any? {
        val p = target as SessionProcessor
        val sessionConfig = obj as Void?
        val cameraId = p.captureSession
        if (p.processorState == SessionProcessor.SessionState.SESSION_INITIALIZED) {
            val outputSurfaces = p.processorSessionConfig.surfaces()
            val processorSurfaces: MutableList<ProcessorSurface> = ArrayList()
            for (outputSurface in outputSurfaces) {
                // Each surface is checked before the cast below, so the processor and its state
                // are left as they were until every surface has passed.
                Preconditions.checkArgument(
                    "Surface must be SessionProcessorSurface",
                    outputSurface is ProcessorSurface
                )
                processorSurfaces.add(outputSurface as ProcessorSurface)
            }
            p.requestProcessor = ProcessingSession(cameraId, processorSurfaces)
            Logger.debug("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + p.instanceId + ")")
            p.processor.onCaptureSessionStart()
            // The state moves forward before the queued work is applied, so the session is already
            // ON_CAPTURE_SESSION_STARTED when applySessionConfig and issueCaptureRequests run.
            p.processorState = SessionProcessor.SessionState.ON_CAPTURE_SESSION_STARTED
            val k: ProcessorTask? = p.sessionConfig
            if (k != null) {
                p.applySessionConfig(k)
            }
            if (p.pendingCaptureConfigs != null) {
                p.issueCaptureRequests(p.pendingCaptureConfigs)
                // Clearing the queue after issuing keeps the same requests from being sent a
                // second time.
                p.pendingCaptureConfigs = null
            }
        }
        return null
    }

    override fun dispatch(result: Any?) {
        (target as ValueCallback).onValue(result)
    }

    /**
     * The event object performs the delivery, and the stored target is passed to it as the
     * listener.
     */
    override fun register(obj: Any?) {
        (obj as EventMessage).deliver(target as Listener)
    }

    /**
     * Replaces the recorder's surfaces with just those named by the request, each looked up by its
     * code in the holder's surface map.
     */
    override fun configureSurfaces(listenerHost: ListenerHost, surfaceRequest: SurfaceRequest) {
        var recorder = listenerHost as Recorder
        val surfaceHashCodeToSurfaceMap: SparseArray<Recorder.RecorderSurface> =
            (target as RecorderHolder).surfaces
        val requestList: SparseBooleanArray = surfaceRequest.flags
        // Sized to the request count, since each request index adds exactly one entry.
        val surfaceToUseMap = SparseArray<Recorder.RecorderSurface>(requestList.size())
        for (i in 0 until requestList.size()) {
            // Each index yields a surface code; for example, a request holding codes 7 and 12
            // produces a new map with exactly those two entries, taken from the holder's map.
            val surfaceRequestCode = surfaceRequest.get(i)
            val surface = surfaceHashCodeToSurfaceMap[surfaceRequestCode]
            // Throws NullPointerException when a requested code has no surface in the holder's
            // map, which happens before the recorder is changed.
            surface.javaClass
            surfaceToUseMap.append(surfaceRequestCode, surface)
        }
        // The recorder's previous map is replaced as a whole, not merged.
        recorder.surfaces = surfaceToUseMap
    }

    /**
     * Converts the fix to a map and emits it as a success event on the target sink.
     */
    override fun onLocation(location: Location) {
        val data = LocationMapper.toHashMap(location)
        (target as EventStream.Handler.EventSink).success(data)
    }

    override fun sendEvent(l: Long, message: Message) {
        PigeonUtils.addAll(l, message, (target as OutputReader).outputs)
    }

    /**
     * Answers one incoming channel message per kind: 4 sends a JSON request, 7 registers an
     * aspect-ratio strategy, 11 closes a recording, and any other kind runs a background task;
     * each path is handed result to answer through.
     */
    override fun onMessage(obj: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (this.kind) {
            4 -> {
                val replies: ArrayList<Any?> = ArrayList()
                val args = obj as ArrayList<*>
                // Arguments are positional: index 0 is the rpId and index 1 the credentialId, and
                // either may be null.
                val rpId = args[0] as String?
                val credentialId = args[1] as String?
                val reply = Reply(replies, result)
                val pending = target as PendingRequest
                try {
                    val json = JSONObject()
                    json.put("rpId", rpId)
                    json.put("credentialId", credentialId)
                    // For example rpId "a" and credentialId "b" give
                    // {"rpId":"a","credentialId":"b"}; org.json's put with a null value removes
                    // the key, so a null argument is simply absent from the text.
                    pending.send(Request(json.toString()), reply)
                } catch (e: JSONException) {
                    // A JSON failure is answered through the same reply wrapper instead of
                    // propagating to the channel.
                    reply.error(e)
                }
            }
            7 -> {
                val bind: CameraApi = target as CameraHolder
                val args = obj as List<*>
                // Arguments are the identifier, aspect ratio and fallback rule in that order;
                // these casts sit outside the try below, so a bad argument throws rather than
                // being wrapped.
                val identifier = args[0] as Long
                val aspectRatio = args[1] as AspectRatio
                val fallbackRule = args[2] as AspectRatioStrategyFallbackRule
                val wrapped: List<Any?> = try {
                    val instanceManager = bind.registrar.instanceManager
                    // Maps the channel enums to the integers RatioStrategy takes: RATIO16TO9 gives
                    // 1, RATIO4TO3 gives 0, RATIO_DEFAULT gives -1 and any other value -2; AUTO
                    // gives 1, NONE gives 0 and any other rule -1.
                    val ratio = when (aspectRatio) {
                        AspectRatio.RATIO16TO9 -> 1
                        AspectRatio.RATIO4TO3 -> 0
                        AspectRatio.RATIO_DEFAULT -> -1
                        else -> -2
                    }
                    val fallback = when (fallbackRule) {
                        AspectRatioStrategyFallbackRule.AUTO -> 1
                        AspectRatioStrategyFallbackRule.NONE -> 0
                        else -> -1
                    }
                    instanceManager.addInstance(identifier, RatioStrategy(ratio, fallback))
                    listOf(null)
                } catch (e: Throwable) {
                    // Any Throwable raised while building or registering the strategy becomes an
                    // error reply, so the caller still receives an answer.
                    ErrorConverter.wrapError(e)
                }
                result.reply(wrapped)
            }

            11 -> {
                val closeable = target as VideoRecordingHolder
                val args = obj as List<*>
                val recording = args[0] as Recording
                val wrapped: List<Any?> = try {
                    closeable.javaClass
                    // Closes the recording passed in the message, not an object held by the
                    // target.
                    recording.close()
                    listOf(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                result.reply(wrapped)
            }

            else -> {
                // Any other kind runs a task with the name and flag arguments on the plugin's
                // shared thread pool and answers only when that task completes, through a listener
                // built around FirebaseReply.
                val replies: ArrayList<Any?> = ArrayList()
                val firebase = obj as ArrayList<*>
                val name = firebase[0] as String?
                val boolean = firebase[1] as Boolean?
                val error = FirebaseReply(replies, result)
                (target as FirebaseHolder).javaClass
                // The runnable is given this source to complete; the listener is attached
                // afterwards, and the Tasks API still invokes it if the task has already finished
                // by then.
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(TaskRunnable(name, boolean, source, 3))
                val listener = ListenerAdapter(error, 15)
                source.task.addOnCompleteListener(listener)
            }
        }
    }
}
