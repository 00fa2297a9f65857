/*
 * Runs several unrelated callback interfaces through one class, where the integer callback picked
 * at construction decides which branch runs and what delegate is cast to. The reply method handles
 * Flutter answers to two pigeon_newInstance calls. onMessage serves BasicMessageChannel requests
 * by calling into the delegate or the message arguments and replying with a result list or an
 * error list. attachCompleter starts asynchronous camera work that later completes a
 * CallbackToFutureAdapter completer, and apply maps a value through a CurveParams curve. A
 * delegate whose type does not match the chosen callback fails at its cast with
 * ClassCastException, so the two constructor values must be chosen together.
 */
package camerax.pigeon

import C3.ErrorReplies
import F.x0_2
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Range
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import colorspace.CurveMapper
import colorspace.CurveParams
import com.google.android.gms.tasks.OnFailureListener
import app.analytics.Futures
import fetcher.FetchException
import fetcher.Fetcher
import handlers.HolderOwner
import handlers.ImageProxyUtilsInstanceRequest
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraControlProxyApi
import channels.ChannelMessage
import io.flutter.plugins.camerax.DeviceOrientationManager
import io.flutter.plugins.camerax.FocusMeteringCallback
import io.flutter.plugins.camerax.FocusResultReply
import io.flutter.plugins.camerax.InitializedReply
import io.flutter.plugins.camerax.ProxyRegistrar
import io.flutter.plugins.camerax.QualitySelectorInstanceRequest
import io.flutter.plugins.camerax.VideoCaptureProxyApi
import io.flutter.plugins.localauth.LocalAuthErrors
import io.flutter.plugins.localauth.LocalAuthHandler
import player.Message
import player.MessageArgs
import remoteconfig.RemoteConfigPlugin
import remoteconfig.listeners.InitializeCompleteListener
import runnables.PrecaptureTask
import shared.Notifier
import x3.ErrorConverter
import y.B_2
import y.o_2
import y.w0_2

/**
 * Shared implementation of several callbacks; [callback] selects which one an instance performs
 * on [delegate].
 */
class PigeonCallbackHandler(
    @JvmField val delegate: Any,
    @JvmField val callback: Int
) : Notifier.ResultReceiver<Message>, OnFailureListener, BasicMessageChannel.MessageHandler<Any?>,
    CurveMapper, BasicMessageChannel.Reply<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Passes the delegate to the listener as MessageArgs, so this interface only works with a
     * MessageArgs delegate.
     */
    override fun bindTo(listener: Message) {
        listener.attach(delegate as MessageArgs)
    }

    /**
     * Callback 6 handles the ImageProxyUtils reply. Every other value takes the QualitySelector
     * branch, which has the same structure with different names.
     */
    override fun reply(reply: Any?) {
        when (callback) {
            6 -> {
                val onComplete = (delegate as ImageProxyUtilsInstanceRequest).callback
                // A List with more than one entry is read as an error triple of code, message and
                // nullable details. A List of one entry or fewer is success.
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val errorMessage = reply[1] as String
                        val details = reply[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(code, errorMessage, details),
                            "ImageProxyUtils",
                            onComplete
                        )
                    } else {
                        // Success passes Unit to onComplete, and any single entry in the list is
                        // ignored.
                        hh.CallbackResult.success(Unit, onComplete)
                    }
                } else {
                    // A reply that is not a List, null included, becomes a channel-error with
                    // empty details. The error goes to the same onComplete that success and error
                    // replies use.
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ImageProxyUtils.pigeon_newInstance'.",
                        "",
                        "ImageProxyUtils",
                        onComplete
                    )
                }
            }

            else -> {
                // Mirrors branch 6: a list with more than one entry is an error triple, a shorter
                // list is success, and anything else is a channel-error.
                val onComplete = (delegate as QualitySelectorInstanceRequest).callback
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val errorMessage = reply[1] as String
                        val details = reply[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(code, errorMessage, details),
                            "QualitySelector",
                            onComplete
                        )
                    } else {
                        hh.CallbackResult.success(Unit, onComplete)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.QualitySelector.pigeon_newInstance'.",
                        "",
                        "QualitySelector",
                        onComplete
                    )
                }
            }
        }
    }

    @OptIn(markerClass = [ExperimentalCamera2Interop::class])
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Synchronous branches reply before returning, with a one-entry result list or an error
        // list. Callback 4 and the last branch instead hand reply to a wrapper that answers after
        // asynchronous work finishes.
        when (callback) {
            2 -> {
                val fetcher = delegate as Fetcher
                var wrapped = ArrayList<Any?>()
                try {
                    // On success the reply is a one-entry list holding the fetched value.
                    wrapped.add(0, fetcher.fetch())
                } catch (e: Throwable) {
                    // On failure the list is rebuilt as code, message and details. For an
                    // exception that is not a FetchException, those slots hold its toString, its
                    // simple class name, and a cause-plus-stack text. For example,
                    // IllegalStateException("x") gives ["java.lang.IllegalStateException: x",
                    // "IllegalStateException", "Cause: null, Stacktrace: ..."].
                    wrapped = ArrayList(3)
                    if (e is FetchException) {
                        wrapped.add(e.code)
                        wrapped.add(e.message)
                        wrapped.add(e.details)
                    } else {
                        wrapped.add(e.toString())
                        wrapped.add(e.javaClass.simpleName)
                        wrapped.add("Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                    }
                }
                reply.reply(wrapped)
            }

            4 -> {
                val args = message as List<Any?>
                val cameraControl = args[0] as CameraControl
                val action = args[1] as FocusMeteringAction
                val focusReply = FocusResultReply(reply, 1)
                val api = delegate as CameraControlProxyApi
                // The focus result arrives asynchronously, so onMessage returns first.
                // FocusMeteringCallback later passes the outcome to focusReply, running on the
                // context's main executor.
                val future = cameraControl.startFocusAndMetering(action)
                val futureCallback = FocusMeteringCallback(focusReply)
                val mainExecutor = api.registrar.context.mainExecutor
                Futures.addCallback(future, futureCallback, mainExecutor)
            }

            5 -> {
                val args = message as List<Any?>
                val manager = args[0] as DeviceOrientationManager
                // When no display is available, rotation stays 0 and the reply is [0] rather than
                // an error.
                var rotation = 0
                val wrapped: List<Any?> = try {
                    val display = (manager.api.registrar as ProxyRegistrar).currentDisplay()
                    if (display == null) {
                        Log.w(
                            "DeviceOrientationManager",
                            "Cannot get display: Activity may be null (destroyed or not yet attached) due to a race condition."
                        )
                    } else {
                        rotation = display.rotation
                    }
                    // The rotation is sent as a Long inside a one-entry list.
                    listOf(rotation.toLong())
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            8 -> {
                val api = delegate as VideoCaptureProxyApi
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val videoOutput = args[1] as VideoOutput
                @Suppress("UNCHECKED_CAST")
                val targetFpsRange = args[2] as Range<Int>?
                val wrapped: List<Any?> = try {
                    val instanceManager = api.registrar.instanceManager
                    val builder = VideoCapture.Builder(videoOutput)
                    // With a null range the builder keeps its default frame rate. Otherwise the
                    // range is set as CONTROL_AE_TARGET_FPS_RANGE through Camera2 interop, which
                    // must happen before build() to take effect.
                    if (targetFpsRange != null) {
                        Camera2Interop.Extender(builder)
                            .setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetFpsRange)
                    }
                    // The built VideoCapture is stored under the identifier taken from the
                    // message, and [null] reports success with no value.
                    instanceManager.addInstance(identifier, builder.build())
                    listOf(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            9 -> {
                val handler = delegate as LocalAuthHandler
                var wrapped = ArrayList<Any?>()
                try {
                    val biometricManager = handler.biometricManager
                    // Replies true unless the handler has no biometricManager or
                    // canAuthenticate(255) returns 12.
                    wrapped.add(0, !(biometricManager == null || biometricManager.canAuthenticate(255) == 12))
                } catch (e: Throwable) {
                    wrapped = LocalAuthErrors.wrapError(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                // Looks up the remote config for appName and replies only when ensureInitialized
                // completes, through InitializeCompleteListener.
                val args = message as List<Any?>
                val appName = args[0] as String
                val initializedReply = InitializedReply(reply, 2)
                val plugin = delegate as RemoteConfigPlugin
                val remoteConfig = RemoteConfigPlugin.getRemoteConfig(appName)
                remoteConfig.ensureInitialized()
                    .addOnCompleteListener(InitializeCompleteListener(initializedReply, plugin, 1))
            }
        }
    }

    /**
     * The returned string only labels the future. The future stays pending until the scheduled
     * work completes the completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (callback) {
            12 -> {
                val control = delegate as o_2
                // x0_2 receives both control and the completer and is handed to execute, so
                // completion happens in that task rather than in this call.
                val task = x0_2(control, completer, 7)
                control.c.execute(task)
                return "updateSessionConfigAsync"
            }

            13 -> {
                (delegate as B_2.h_2).a.j.a(2, completer)
                return "TorchOn"
            }

            else -> {
                // Reached for callback 14, which PigeonMessageHandler.apply uses, and for any
                // other unmatched value.
                val control = delegate as w0_2
                val task = PrecaptureTask(control, completer, 8)
                control.b.execute(task)
                return "triggerAePrecapture"
            }
        }
    }

    /**
     * The input is split at e*d: values at or above it take (x^(1/a) − c)/b, and values below it
     * take x/d. For example, with a=2, b=1, c=0, d=4, e=0.25 the threshold is 1, so x=4 gives
     * (2−0)/1=2 and x=0.5 gives 0.125.
     */
    override fun apply(x: Double): Double {
        val params = delegate as CurveParams
        val e = params.e
        val d = params.d
        return if (x >= e * d) (Math.pow(x, 1.0 / params.a) - params.c) / params.b else x / d
    }

    override fun onFailure(e: Exception) {
        val errorSink = (delegate as HolderOwner).errorSink
        val localizedMessage = e.localizedMessage
        // Falls back to toString when localizedMessage is null, so the sink never receives null.
        errorSink.reportError(localizedMessage ?: e.toString())
    }
}
