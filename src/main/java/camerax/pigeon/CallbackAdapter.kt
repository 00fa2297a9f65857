/*
 * Adapts one object to several callback interfaces. The constructor stores a delegate and a kind,
 * and each interface method casts the delegate to the one type that method expects. Only onMessage
 * reads kind to choose a branch. The other methods work only when the delegate has their expected
 * type. Each message branch reads a positional argument list, runs one call, and replies with a
 * list: ResultWrapper.wrapResult builds it on success, and ErrorConverter.wrapError or an inline
 * code, message, details list builds it on failure.
 */
package camerax.pigeon

import B3.V_2
import B3.W_2
import B3.l0_2
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Rational
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import colorspace.CurveMapper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import functions.Supplier
import hh.M1_2
import hh.N1_2
import hh.Y1_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Collections
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

/**
 * Only onMessage reads kind. The values 4 to 10 select named branches, and any other value falls
 * through to the last branch, which expects a ph.w_2 delegate.
 */
class CallbackAdapter (
        @JvmField val delegate: Any?,
        @JvmField val kind: Int
) : Notifier.ResultReceiver, OnSuccessListener<Any?>, Supplier, CurveMapper,
        BasicMessageChannel.MessageHandler<Any?>,
        MethodChannel.MethodCallHandler, AsyncFunction<Void?, Void?> {

    /**
     * The input is ignored. The future is built through CallbackToFutureAdapter with a B6.h_2
     * resolver made from the owner and the constant 17.
     */
    override fun apply(input: Void?): ListenableFuture<Void?>{
        @Suppress("unchecked_cast")
        val owner = (delegate as y.B_2.g_2)
        return CallbackToFutureAdapter.getFuture(B6.h_2(owner,17 )) as ListenableFuture<Void?>
    }
    override fun onSuccess(value: Any?){
        @Suppress("unchecked_cast")
        val target = (delegate as Q2.a_2)

        target.c(value)
    }
    /**
     * M is read from the enclosing instance of the l0_2.a_2 delegate at each call, so every
     * listener gets the value current at that moment.
     */
    override fun invoke(listener: Any?){
        @Suppress("unchecked_cast")
        val target = (listener as u3.x_2)

        val value = (delegate as l0_2.a_2).`this$0`.M

        target.D(value)

    }
    /**
     * A result that is neither null nor a String makes the cast throw ClassCastException.
     */
    override fun get (): Any? {
        @Suppress("unchecked_cast")
        val supplier = (delegate as () -> Any?)

        val value = supplier() as String?

        return value

    }
    /**
     * The value is mapped first and clamped after, so the result always lies in [e, f]. For
     * example, with e 0.0 and f 1.0, a mapped 1.2 becomes 1.0 and a mapped -0.3 becomes 0.0.
     */
    override fun apply(d: Double): Double {
        @Suppress("unchecked_cast")
        val curve = (delegate as g1.o_2)

        val mapped = curve.`k`.apply(d)

        val lower = curve.`e`
        val upper = curve.`f`

        val clamped = mapped.coerceIn(lower, upper)
        return clamped
    }
    /**
     * Any Throwable from the handler, Errors included, becomes a single result.error with a fixed
     * code.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        @Suppress("unchecked_cast")
        val plugin = (delegate as tj.b_2)

        // Bound reference to the plugin's globalMethodHandler(call, result)
        val method = plugin::globalMethodHandler

        try {

            method(call, result)

        } catch (error: Throwable) {

            result.error("Unexpected AndroidAudioError", error.message, error)

        }

    }
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {

        when(kind){
            9 ->{

                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val name = list[0] as String

                // The reply is wrapped in Kg.i_2 and handed with the delegate to the completion
                // listener, so the answer is sent when the task from lh.e_2.d(name).a() completes,
                // not before onMessage returns.
                val onComplete = Kg.i_2(reply, 2)

                val plugin = (delegate as lh.e_2)

                lh.e_2.d(name).a().addOnCompleteListener(lh.c_2(onComplete, plugin))

            }
            7 -> {
                @Suppress("unchecked_cast")
                val api = (delegate as M1_2)

                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                // The arguments are cast before the try, so a short list or a wrong type throws
                // out of onMessage and does not become an error reply.
                val cameraProvider = list[0] as c0.e_2

                val cameraSelector = list[1] as F.u_2

                @Suppress("unchecked_cast")
                val useCases = list[2] as List<F.F0_2>

                // The reply gets exactly one value: a success wrapper from ResultWrapper.wrapResult, or
                // an error wrapper from ErrorConverter.wrapError for anything thrown inside the try.
                val msg = try {

                    // A missing lifecycle owner throws inside the try, so the caller receives it
                    // as an error reply.
                    val lifecycleOwner = (api.a as N1_2).n()
                    if (lifecycleOwner == null) throw IllegalStateException("LifecycleOwner must be set to get ProcessCameraProvider instance.")

                    ResultWrapper.wrapResult(cameraProvider.a(lifecycleOwner, cameraSelector, *useCases.toTypedArray()))

                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                reply.reply(msg)


            }
            8 -> {
                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val systemServicesManager = list[0] as Y1_2
                val enableAudio = list[1] as Boolean

                // The reply passes through hh.ReplyWrapper, then W_2, then V_2.
                // permissionCallback.a gets null when the permissions are already held and an
                // hh.q_2 value when a request is in progress.
                val replyCallback = hh.ReplyWrapper(reply, 1)

                val onResult = W_2(replyCallback, 8)

                // This check sits outside any try, so a non-Activity throws out of onMessage and
                // is not sent as an error reply.
                if (systemServicesManager.a() !is Activity) {
                    throw IllegalStateException("Activity must be set to request camera permissions.")
                }
                // activity is of type Activity
                val currentActivity = systemServicesManager.a() as Activity

                val registrar = systemServicesManager.b()

                val permissionCallback = V_2(onResult, 9)

                val permissionsState = systemServicesManager.a

                // The flag blocks overlapping requests. It is set just before the system request,
                // and any call made meanwhile gets the ongoing-request error.
                if (permissionsState.a) {
                    permissionCallback.a(
                        hh.q_2(
                            "CameraPermissionsRequestOngoing",
                            "Another request is ongoing and multiple requests cannot be handled at once."
                        )
                    )
                } else if (i2.a_2.a(currentActivity, "android.permission.CAMERA")
                    != PackageManager.PERMISSION_GRANTED || enableAudio && i2.a_2.a(
                        currentActivity,
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The result listener, which wraps the state and the callback, is registered
                    // before the request is made.
                    registrar.b(hh.r_2.a_2(Ba.Q_2(permissionsState, permissionCallback)))
                    permissionsState.a = true
                    val permissions: Array<String> = if (enableAudio) {
                        arrayOf(
                            "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO"
                        )
                    } else {
                        arrayOf("android.permission.CAMERA")
                    }
                    h2.a_2.d(
                        currentActivity,
                        permissions,
                        9796
                    )
                } else {
                    // This branch runs when camera is granted and audio is either not needed or
                    // granted. Because && short-circuits, RECORD_AUDIO is never checked when
                    // enableAudio is false.
                    permissionCallback.a(null)
                }

            }
            6 -> {
                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val imageCapture = list[0] as F.W_2
                val rotation = list[1] as Long

                val msg = try {
                    val targetRotation = rotation.toInt()

                    val currentRotation = imageCapture.n()

                    // The ratio changes only when D accepts the new rotation and a ratio exists.
                    // Otherwise the reply is still a success holding null.
                    if (imageCapture.D(targetRotation) && imageCapture.v != null) {
                        val currentDegrees = Bd.d_2.F(currentRotation)

                        // Example: if F gives 0 for the current rotation and 270 for the target,
                        // the absolute difference is 270, so 4/3 becomes 3/4. A difference of 180
                        // keeps 4/3 as a new Rational with the same parts.
                        val difference = Math.abs(Bd.d_2.F(targetRotation) - currentDegrees)

                        val ratio = imageCapture.v

                        // A quarter turn swaps the crop aspect ratio
                        imageCapture.v = if(difference != 90 && difference != 270) {
                            Rational(ratio!!.numerator, ratio.denominator)
                        } else if (ratio != null) {
                                Rational(ratio.denominator, ratio.numerator)
                                } else {
                                    ratio
                                }

                    }
                    ResultWrapper.wrapResult(null)

                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                reply.reply(msg)


            }
            5 -> {

                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val captureRequestOptions = list[0] as E.h_2
                val key = list[1] as CaptureRequest.Key<*>

                val msg = try {

                    // The capture-request key becomes a config key through x.a_2.U and is looked
                    // up in N with null as the second argument. The result of that lookup is the
                    // success value.
                    val config = x.a_2.U(key)

                    ResultWrapper.wrapResult(captureRequestOptions.N.d(config, null))

                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                reply.reply(msg)

            }
            4 -> {
                @Suppress("unchecked_cast")
                val api = (delegate as hh.j_2)

                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val id = list[0] as Long

                val msg = try {

                    // The key is stored under the given identifier, and success replies null.
                    api.a.c.a(id, CameraCharacteristics.SENSOR_ORIENTATION)

                    ResultWrapper.wrapResult(null)

                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                reply.reply(msg)

            }
            10 -> {
                @Suppress("unchecked_cast")
                val plugin = (delegate as oh.b_2)

                // The reply holds one Boolean: whether u.j_2.a, called with an empty list and
                // false, returned non-null. On failure the whole list is replaced by the wrapped
                // error.
                var out: ArrayList<Any?> = ArrayList()

                try {

                    val noItems: List<String> = Collections.emptyList()

                    out.add(0, u.j_2.a(plugin.a, noItems, false) != null)

                } catch (error: Throwable) {

                    out = ErrorConverter.wrapError(error)

                }

                reply.reply(out)

            }
            else -> {

                @Suppress("unchecked_cast")
                val api = (delegate as ph.w_2)

                @Suppress("unchecked_cast")
                val list = message as List<Any?>

                val value = list[0] as Long

                val msg = try {

                    // The same object is used both as u3.e_2 and as l0_2, and g() from the l0_2
                    // view is passed as the second argument to a.
                    val player = api.e as u3.e_2

                    player.a(value, (player as l0_2).g())

                    ResultWrapper.wrapResult(null)

                } catch (error: Throwable) {

                    // ph.d_2 is reported with its code, message and details. Any other error
                    // carries its class name, toString() and cause plus stack trace.
                    when (error) {
                        is ph.d_2 -> {
                            arrayListOf(
                            /* code */ error.code,
                            /* message */ error.message,
                            /* details */ error.details
                            )
                        }
                        else -> {
                            arrayListOf(
                            /* code */ error.javaClass.simpleName,
                            /* message */ error.toString(),
                            /* details */ "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
                            )
                        }
                    }
                }

                reply.reply(msg)


            }
        }

    }
}
