/*
 * Like PigeonCallbackHandler, bundles many callback interfaces into one class, where callback
 * picks the branch and the type delegate is cast to. onMessage serves camera, orientation,
 * image-conversion, local-auth and remote-config channel requests, replying with a one-entry
 * result list or a wrapped error. The other methods are single-purpose adapters: a future-chain
 * step, success listeners, a payment-configuration supplier, a response forwarder, a curve
 * function with offsets, and a Gson constructor for empty EnumSets. Only onSuccess and onMessage
 * look at callback; every other method depends on delegate alone.
 */
package camerax.pigeon

import androidx.camera.core.CameraControl
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures as CameraFutures
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.QualitySelector
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.d_2
import callbacks.ResponseCallback
import colorspace.CurveMapper
import colorspace.CurveParams
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import app.analytics.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.stripe.android.PaymentConfiguration
import delivery.ResponsePayload
import delivery.ResponseTarget
import dispatch.ResponseDispatcher
import functions.Supplier
import futurecallbacks.CancelFocusCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraControlProxyApi
import io.flutter.plugins.camerax.DefaultsReply
import io.flutter.plugins.camerax.DeviceOrientationManager
import io.flutter.plugins.camerax.ImageProxyUtilsProxyApi
import io.flutter.plugins.camerax.QualitySelectorProxyApi
import io.flutter.plugins.camerax.VideoQuality
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.localauth.LocalAuthErrors
import io.flutter.plugins.localauth.LocalAuthHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import payments.PaymentsModule
import player.Message
import remoteconfig.RemoteConfigPlugin
import remoteconfig.listeners.DefaultsCompleteListener
import replyforwarding.CancelFocusReply
import results.ResultHolder
import shared.Notifier
import x3.ErrorConverter
import y.B_2

/**
 * Shared implementation of several callbacks; [callback] selects which one an instance performs
 * on [delegate].
 */
class PigeonMessageHandler(
    @JvmField val delegate: Any,
    @JvmField val callback: Int
) : Notifier.ResultReceiver<Message>, Supplier, ResponseDispatcher.ResponseListener, OnSuccessListener<Any?>,
    ObjectConstructor<Any?>, CurveMapper, BasicMessageChannel.MessageHandler<Any?>, AsyncFunction<Void?, Any?> {

    /**
     * When task.f is true, the work is wrapped in a PigeonCallbackHandler with callback 14, which
     * takes that class's triggerAePrecapture branch. The returned future then completes when that
     * work completes its completer. Otherwise the step yields an already-completed null future, so
     * the chain continues at once.
     */
    override fun apply(input: Void?): ListenableFuture<Any?> {
        val task = delegate as B_2.h_2
        val future: ListenableFuture<Any?>
        if (task.f) {
            val control = task.a.h
            future = CallbackToFutureAdapter.getFuture(PigeonCallbackHandler(control, 14))
        } else {
            future = CameraFutures.immediateFuture(null)
        }
        return future
    }

    /**
     * Callback 3 forwards the raw result. Any other value casts the result to Boolean? for
     * ResultHolder, so a non-Boolean result throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (callback) {
            3 -> (delegate as ResponseCallback).onResult(result)

            else -> (delegate as ResultHolder).success(result as Boolean?)
        }
    }

    override fun bindTo(listener: Message) {
        val stateInfo = delegate as StateInfo
        // Pushes the delegate's current flag to the listener once, at bind time.
        listener.onFlagChanged(stateInfo.flag)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Callback 7 and the last branch answer asynchronously through wrapper replies. The other
        // branches reply before returning.
        when (callback) {
            7 -> {
                val args = message as List<Any?>
                val cameraControl = args[0] as CameraControl
                val cancelReply = CancelFocusReply(reply, 2)
                val api = delegate as CameraControlProxyApi
                // The cancel outcome arrives later and reaches cancelReply through
                // CancelFocusCallback on the main executor.
                val future = cameraControl.cancelFocusAndMetering()
                val futureCallback = CancelFocusCallback(cancelReply, 3)
                val mainExecutor = api.registrar.context.mainExecutor
                Futures.addCallback(future, futureCallback, mainExecutor)
            }

            8 -> {
                val args = message as List<Any?>
                val manager = args[0] as DeviceOrientationManager
                val wrapped: List<Any?> = try {
                    // The orientation is sent as its toString text, not as an enum or a number.
                    listOf(manager.currentOrientation().toString())
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            9 -> {
                val api = delegate as ImageProxyUtilsProxyApi
                val args = message as List<Any?>
                val imageWidth = args[0] as Long
                val imageHeight = args[1] as Long
                @Suppress("UNCHECKED_CAST")
                val planes = args[2] as List<ImageProxy.PlaneProxy>
                val wrapped: List<Any?> = try {
                    // Conversion runs synchronously, and any exception from convertPlanes becomes
                    // an error list through ErrorConverter.
                    listOf(api.convertPlanes(imageWidth, imageHeight, planes))
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            10 -> {
                val api = delegate as QualitySelectorProxyApi
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val quality = args[1] as VideoQuality
                val fallbackStrategy = args[2] as FallbackStrategy?
                val wrapped: List<Any?> = try {
                    val instanceManager = api.registrar.instanceManager
                    // VideoQuality is first mapped by toQuality. A null fallback uses the
                    // single-argument overload of QualitySelector.from; otherwise the fallback is
                    // passed as well.
                    val qualitySelector = if (fallbackStrategy == null) {
                        QualitySelector.from(QualitySelectorProxyApi.toQuality(quality))
                    } else {
                        QualitySelector.from(QualitySelectorProxyApi.toQuality(quality), fallbackStrategy)
                    }
                    // The selector is stored under the identifier from the message, and [null]
                    // reports success.
                    instanceManager.addInstance(identifier, qualitySelector)
                    listOf(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            11 -> {
                val args = message as List<Any?>
                val videoCapture = args[0] as VideoCapture<*>
                val wrapped: List<Any?> = try {
                    // Replies with the capture's output object, wrapped in a one-entry list.
                    listOf(videoCapture.output)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }

            13 -> {
                val handler = delegate as LocalAuthHandler
                var wrapped = ArrayList<Any?>()
                try {
                    // A failure in isDeviceSupported is turned into an error list by
                    // LocalAuthErrors rather than ErrorConverter.
                    wrapped.add(0, handler.isDeviceSupported())
                } catch (e: Throwable) {
                    wrapped = LocalAuthErrors.wrapError(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                val args = message as List<Any?>
                val appName = args[0] as String
                @Suppress("UNCHECKED_CAST")
                val defaults = args[1] as Map<String, Any?>
                val defaultsReply = DefaultsReply(reply, 2)
                val plugin = delegate as RemoteConfigPlugin
                val remoteConfig = RemoteConfigPlugin.getRemoteConfig(appName)
                val completionSource = TaskCompletionSource<Any?>()
                // The defaults are applied on Firebase's cached thread pool, off the calling
                // thread, using a task that holds the TaskCompletionSource. The reply is sent by
                // DefaultsCompleteListener once that source's task completes.
                FlutterFirebasePlugin.cachedThreadPool.execute(d_2(defaults, remoteConfig, completionSource, 1))
                val task = completionSource.task
                task.addOnCompleteListener(DefaultsCompleteListener(defaultsReply, plugin, 1))
            }
        }
    }

    override fun get(): Any {
        val holder = delegate as PaymentsModule.ContextHolder
        val context = holder.context
        // Builds nothing itself; it returns whatever PaymentConfiguration.getInstance gives for
        // the holder's context.
        return PaymentConfiguration.getInstance(context)
    }

    override fun onResponse(target: ResponseTarget) {
        // Delivers the delegate to the target as the payload.
        target.deliver(delegate as ResponsePayload)
    }

    /**
     * Like the plain curve but with offsets: x − f is fed to the power branch and x − g to the
     * linear branch. For example, with a=2, b=1, c=0, d=4, e=0.25, f=0.5, g=0.1 the threshold is
     * 1. Then x=4.5 gives √4=2, and x=0.5 gives 0.4/4=0.1.
     */
    override fun apply(x: Double): Double {
        val params = delegate as CurveParams
        val b = params.b
        val e = params.e
        val d = params.d
        return if (x >= e * d) (Math.pow(x - params.f, 1.0 / params.a) - params.c) / b else (x - params.g) / d
    }

    /**
     * Creates an empty EnumSet for the element class named by the delegate type. For example,
     * EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw EnumSet, or a type argument that is
     * not a Class (such as a wildcard or type variable), throws JsonIOException.
     */
    override fun construct(): Any? {
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }
}
