/*
 * Routes callbacks from several unrelated sources through one class: each instance holds a target
 * object and an integer kind, and the interface method that gets called decides how target is cast
 * and used. Only onMessage branches on kind. It handles zoom, orientation-listener teardown, image
 * closing and an availability check, and for any other kind it applies a map of defaults to a
 * remote config instance. The other overrides ignore kind and assume target already has the
 * matching type, so a mismatched target fails with ClassCastException at the cast. Kinds 6, 7 and
 * 9 reply at once, while kind 5 and the default branch reply later from a completion listener.
 */
package app.camera.messages

import B3.RepeatingRequestTask
import C.ConfigContinuation
import C3.ErrorReplies
import C3.ResponseReceiver
import D6.ValueSource
import F.CameraControl
import F.Logger
import G6.ConfigFetchCallback
import G6.ListenerHost
import G7.ResponseSource
import camerax.ReplyCallback
import Kg.ResultSink
import L.ImageEvent
import L.PostviewRequest
import M.ImageReaderProxy
import M9.FutureAdapter
import channels.ChannelErrors
import com.google.android.gms.tasks.Tasks
import N8.TaskHandler
import R3.RequestData
import R3.ResponseData
import W9.DirectExecutor
import X1.RequestChecks
import Y6.StreamSink
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.c_2
import hh.CameraControlRef
import hh.CameraExecutorHolder
import channels.ChannelMessage
import hh.FutureCallback
import camerax.OrientationManager
import hh.ReplyWrapper
import hh.ResultHolder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.localauth.d_2
import io.flutter.plugins.localauth.e_2
import lh.RemoteConfigProvider
import replies.ResultWrapper
import x3.ErrorConverter
import x3.ResultSource
import y.RepeatingRequestController
import android.util.Log
import java.io.IOException
import java.util.concurrent.RejectedExecutionException
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback object for several unrelated interfaces; [kind] selects which message
 * handler [onMessage] runs and [target] holds the object the callback works on.
 */
class PigeonCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    ValueSource.ValueListener,
    ResultSource.ResultReceiver,
    ResponseSource.ResponseListener,
    TaskHandler,
    ImageReaderProxy.ImageAvailableListener,
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    RequestChecks.RepeatingRequestChecker {

  /**
   * Only the response is kept, as target, with kind 1; the dispatcher, request, error and flag
   * arguments are accepted but never stored.
   */
  constructor(
      dispatcher: ResponseReceiver.EventDispatcher,
      request: RequestData,
      response: ResponseData,
      error: IOException,
      flag: Boolean,
  ) : this(response, 1)

  /**
   * Forwards the value unchanged to target, which must be a ResultSink.
   */
  override fun dispatchValue(value: Any?) {
    (target as ResultSink).deliver(value)
  }

  /**
   * Reverses the usual direction: the incoming value is the receiver, and the stored target is the
   * ResponseData handed to it.
   */
  override fun applyTo(value: Any?) {
    (value as ResponseReceiver).receive(target as ResponseData)
  }

  /**
   * A null from acquireLatestImage means no frame is ready, and the method then does nothing.
   */
  override fun onImageAvailable(reader: ImageReaderProxy) {
        val captureRequest = target as PostviewRequest
        try {
            val image: ImageProxy? = reader.acquireLatestImage()
            if (image != null) {
                val session = captureRequest.session
                // A missing session means the request has already ended, so the image is closed
                // here rather than passed on, because no consumer would release it.
                if (session == null) {
                    Logger.warn("CaptureNode", "Postview image is closed due to request completed or aborted")
                    image.close()
                } else {
                    captureRequest.imageOutput.consumer.accept(ImageEvent(session, image))
                }
            }
        } catch (error: IllegalStateException) {
            Logger.error("CaptureNode", "Failed to acquire latest image of postview", error)
        }
    }

  /**
   * A list reply with more than one element is read as an error of code, message and details, and
   * a list of zero or one element counts as success. Any non-list value is reported as a failure
   * to reach the Flutter channel, and every outcome is tagged with target's tag.
   */
  override fun reply(value: Any?) {
    val replyMap = value is List<*>
    val replyList = target as ResultHolder
    if (replyMap) {
                val list = value as List<*>
                if (list.size > 1) {
                    ErrorReplies.send(ChannelMessage(list[0] as String, list[1] as String, list[2] as String?), "VideoCapture", replyList.tag)
                } else {
                    hh.CallbackResult.success(Unit, replyList.tag)
                }
            } else {
                ChannelErrors.reportChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoCapture.pigeon_newInstance'.", "", "VideoCapture", replyList.tag)
            }
  }

  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            5 -> {
        val args = message as List<Any?>
        val cameraControl = args[0] as CameraControl
        val linearZoom = args[1] as Double
        val callback = ReplyWrapper(reply, 1)
        val api: CameraControlRef = target as CameraExecutorHolder
        // The Double argument is narrowed to Float before being sent as the zoom ratio.
        val future: ListenableFuture<*> = cameraControl.setZoomRatio(linearZoom.toFloat())
        val futureCallback = FutureCallback(callback)
        val mainExecutor = api.registrar.context.mainExecutor
        // The result reaches Flutter only after the camera future completes, and the listener runs
        // on the registrar context's main executor.
        future.addListener(FutureAdapter.CallbackListener(future, futureCallback), mainExecutor)
    }

            6 -> {
        val args = message as List<Any?>
        val pluginInstance = args[0] as OrientationManager
        var wrapped: List<Any?>
        try {
            val orientationListener = pluginInstance.orientationListener
            // If no listener is registered, nothing is changed and success is still returned, so
            // repeated calls are harmless.
            if (orientationListener != null) {
              pluginInstance.lastOrientation = null
              orientationListener.disable()
              pluginInstance.orientationListener = null
            }
            wrapped = ResultWrapper.wrapResult(null)
        } catch (error: Throwable) {
            wrapped = ErrorConverter.wrapError(error)
        }
        // Exceptions are turned into an error list by the catch, so Flutter always receives
        // exactly one reply.
        reply.reply(wrapped)
    }

            7 -> {
        val imageProxyObj = (message as List<Any?>)[0] as ImageProxy
        var wrapped: List<Any?>
        try {
            imageProxyObj.close()
            wrapped = ResultWrapper.wrapResult(null)
        } catch (error: Throwable) {
            wrapped = ErrorConverter.wrapError(error)
        }
        reply.reply(wrapped)
    }

                9 -> {
                    val pluginInstance = target as d_2
                    var wrapped: ArrayList<Any?> = ArrayList()
                    try {
                        // This yields true if either check passes, and a null on either side only
                        // makes that side false. The single boolean is placed at index 0.
                        val isAvailable = pluginInstance.H?.isDeviceSecure == true || pluginInstance.G?.canAuthenticate(255) == 0
                        wrapped.add(0, isAvailable)
                    } catch (error: Throwable) {
                        wrapped = e_2.a(error)
                    }
                    reply.reply(wrapped)
                }

                else -> {
                    val args = message as List<Any?>
                    val controlId = args[0] as String
                    val cloudPath = args[1] as Map<String?, Any?>
                    val result = ReplyCallback(reply, 1)
                    val receiver = target as RemoteConfigProvider
                    val config = RemoteConfigProvider.getInstance(controlId)
                    val settings = HashMap<String?, String>()
                    // Byte-array values are decoded to String with the platform default charset,
                    // and all other values use toString. A null value fails the !! check and
                    // throws before any task is created.
                    for ((key, value) in cloudPath.entries) {
                        if (value is ByteArray) {
                            settings[key] = String(value)
                        } else {
                            settings[key] = value!!.toString()
                        }
                    }
                    val setDefaultsTask: Task<*> = run {
                        val remoteConfigSettings = try {
                            val settingsBuilder = c_2.c().apply {
                                a = JSONObject(settings)
                            }
                            settingsBuilder.a()
                        } catch (err: JSONException) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "The provided defaults map could not be processed.",
                                err,
                            )
                            return@run Tasks.forResult(null)
                        }
                        // The continuation runs on the direct executor, on whichever thread
                        // completes the settings task.
                        config.fetchHandler.setConfigSettings(remoteConfigSettings).onSuccessTask(
                            DirectExecutor.INSTANCE,
                            ConfigContinuation(2),
                        )
                    }

                    // The listener receives both the reply wrapper and the provider, and it
                    // replies once setDefaultsTask finishes.
                    setDefaultsTask.addOnCompleteListener(ConfigFetchCallback(result, receiver, 3))
                }
            }
  }

  /**
   * Every stage in the holder is passed to the registry's release with argument 1, and the method
   * always returns null.
   */
  override fun releaseStages(): Any? {
    val set = target as StageHolder
    val it = set.stages.all().iterator()
    while (it.hasNext()) {
      set.registry.release(it.next(), 1)
    }
    return null
  }

  override fun checkRepeatingRequest(callback: RequestChecks.Callback): Any? {
    val conversationTrigger = target as RepeatingRequestController
    try {
      val camStrat = conversationTrigger.executor
      val uriOrFile = RepeatingRequestTask(conversationTrigger, callback, 5)
      // The check runs as a task on the controller's executor, and the callback is settled there.
      camStrat.execute(uriOrFile)
    } catch (error: RejectedExecutionException) {
      callback.onError(RuntimeException("Unable to check if repeating request is available. Camera executor shut down."))
    }
    return "isRepeatingRequestAvailable"
  }

  /**
   * Registers target as a stream sink on the supplied host.
   */
  override fun attachStream(listener: ListenerHost) {
    listener.addStreamSink(target as StreamSink)
  }

}
