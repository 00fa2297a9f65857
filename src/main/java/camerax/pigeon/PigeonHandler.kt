/*
 * Adapts one object to several interfaces, with the delegate cast inside each method. kind chooses
 * a branch in reply and in onMessage, and any unmatched kind takes the last branch. reply decodes
 * answers from the Flutter side: a list of two or more items is a code, message, details error, a
 * shorter list is success, and a non-list is a failed channel. onMessage reads positional
 * arguments, runs one call and replies with a wrapped result or error list. The other methods
 * ignore kind.
 */
package camerax.pigeon

import B3.b0_2
import B3.l0_2
import C3.ErrorReplies
import android.content.Intent
import android.util.Log
import android.view.Display
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import colorspace.CurveMapper
import com.google.gson.internal.ObjectConstructor
import hh.CallbackResult
import hh.Y1_2
import hh.a2_2
import io.flutter.plugin.common.BasicMessageChannel
import java.lang.reflect.Type
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

class  PigeonHandler (
        @JvmField val delegate: Any?,
        @JvmField val kind: Int
) : Notifier.ResultReceiver, CallbackToFutureAdapter.Resolver<Any?>, ObjectConstructor<Any?>,
        CurveMapper, BasicMessageChannel.Reply<Any?>,
        BasicMessageChannel.MessageHandler<Any?> {

    /**
     * javaType is not stored. The factory becomes the delegate with kind 3, and construct() then
     * uses it.
     */
    constructor(factory: Pa.k_2?, javaType: Type?) : this(factory,3)

    fun updateDisplayRefreshRate(display: Display?){

        @Suppress("unchecked_cast")
        val helper = (delegate as H7.j_2)

        if (display != null) {
            // The period in nanoseconds comes from the refresh rate in Hz. At 60 Hz, 1E9/60 is
            // 16666666.67, truncated to 16666666. l is 80% of that: 1333333280/100 gives 13333332
            // with integer division. Multiplying before dividing keeps the fraction until the last
            // step.
            helper.`k` = (1E9 / display.refreshRate).toLong()
            helper.`l` = 80 * helper.`k` / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed value in place of a computed
            // period.
            helper.`k` = -9223372036854775807L
            helper.`l` = -9223372036854775807L
        }

    }
    /**
     * The completer is stored under the lock on repository.a. The returned string is the debug
     * label that CallbackToFutureAdapter attaches to the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any{

        @Suppress("unchecked_cast")
        val repository = (delegate as cameracore.CameraRepository)

        synchronized(repository.a) {

            repository.e = completer

            return "CameraRepository-deinit"

        }
    }
    /**
     * The input is clamped to [e, f] before mapping, the reverse of CallbackAdapter.apply(Double),
     * so the output is not itself bounded. With e 0.0 and f 1.0, an input of 1.5 is mapped as 1.0.
     */
    override fun apply(d: Double): Double {
        @Suppress("unchecked_cast")
        val curve = (delegate as g1.o_2)

        val lower = curve.`e`
        val upper = curve.`f`

        val clamped = d.coerceIn(lower, upper)

        val mapped = curve.`n`.apply(clamped)

        return mapped
    }
    override fun invoke(data: Any?) {
        @Suppress("unchecked_cast")
        val listener = (data as u3.x_2)

        val player = (delegate as u3.r_2)

        listener.Y(player)
    }
    override fun reply(msg: Any?) {

        when(kind){
            6->{

                val isList : Boolean = msg is List<*>

                @Suppress("unchecked_cast")
                val callback = (delegate as hh.G_2).D

                // Any non-list reply, null included, is reported as a channel-error for the
                // pigeon_newInstance channel.
                if(isList){

                    val list = msg as List<*>

                    // A list of two or more elements is an error reply. list[2] is read as
                    // details, so the reply must hold three elements. A one-element list counts as
                    // success.
                    if (list.size > 1) {

                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?

                        val error = ChannelMessage(code,message,details)

                        ErrorReplies.send(error,"CameraCharacteristicsKey", callback)

                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }

                } else ChannelErrors.reportChannelError("channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                    "" ,
                    "CameraCharacteristicsKey",
                    callback
                )

            }
            else -> {
                // The list rules match kind 6, but the callback is called directly with a
                // CallbackResult holding either results.Result.from(error) or Unit.
                val isList : Boolean = msg is List<*>

                @Suppress("unchecked_cast")
                val callback = (delegate as Kg.A_2).D as (Any?) -> Any?

                if (isList) {
                    val list = msg as List<*>

                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?

                        val error = ChannelMessage(code,message,details)

                        val failure = results.Result.from(error)

                        val wrapped = CallbackResult(
                            failure
                        )

                        callback(wrapped)
                    } else {

                        // A success reply carries Unit instead of a decoded value.
                        val wrapped = CallbackResult(
                            Unit
                        )

                        callback(wrapped)
                    }
                } else {
                    // A non-list reply, null included, is passed on as a failure to reach the
                    // channel.
                    val error = ChannelMessage(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.onDeviceOrientationChanged'.",
                        ""
                    )

                    val failure = results.Result.from(error)

                    val wrapped = CallbackResult(
                        failure
                    )


                    callback(wrapped)
                }

            }
        }

    }
    override fun onMessage(msg: Any?, result: BasicMessageChannel.Reply<Any?>) {

        when(kind) {
            11->{

                @Suppress("unchecked_cast")
                val plugin = (delegate as oh.b_2)

                var out: ArrayList<Any?> = ArrayList()

                try {

                    // The broadcast carries only the action string. On success the reply is a
                    // one-item list holding null.
                    val intent = Intent("close action")

                    // Send the intent broadcast
                    plugin.a.sendBroadcast(intent)

                    out.add(0, null)

                } catch (exception:Throwable) {
                    out = ErrorConverter.wrapError(exception)
                }

                result.reply(out)

            }
            10->{

                @Suppress("unchecked_cast")
                val list = msg as List<Any?>

                val name = list[0] as String

                // The reply is sent only after the chain ends: a() starts a task, onSuccessTask
                // runs b0_2 on instance.b once that task succeeds, and the L.x_2 listener gets the
                // final outcome.
                val onComplete = camerax.ReplyCallback(result,1)

                val plugin = (delegate as lh.e_2)

                val instance = lh.e_2.d(name)

                val task = instance.a()

                val continuation = b0_2(instance, 2)

                task.onSuccessTask(instance.b, continuation).addOnCompleteListener(L.x_2(onComplete,plugin,2))

            }
            9->{

                @Suppress("unchecked_cast")
                val api = (delegate as a2_2)

                @Suppress("unchecked_cast")
                val list = msg as List<Any?>

                val manager = list[0] as Y1_2
                val first = list[1] as String
                val second = list[2] as String

                val wrapped = try {

                    val value = api.a(manager, first, second)

                    ResultWrapper.wrapResult(value)

                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                result.reply(wrapped)

            }
            8->{

                @Suppress("unchecked_cast")
                val list = msg as List<Any?>

                val cameraProvider = list[0] as c0.e_2
                val useCase = list[1] as F.F0_2

                val wrapped = try {

                    // The result is true when at least one camera from cameraProvider.a.e.d()
                    // reports the use case through t. An empty collection gives false.
                    val isBound = cameraProvider.a.e.d().any { camera ->
                        (camera as c0.b_2).t(useCase)
                    }

                    ResultWrapper.wrapResult(isBound)


                } catch (error: Throwable) {

                    ErrorConverter.wrapError(error)

                }

                result.reply(wrapped)


            }


            else -> {

                @Suppress("unchecked_cast")
                val api = (delegate as ph.w_2)

                val out = try {

                    // h() is read through the l0_2 view of api.e. A ph.d_2 keeps its own code,
                    // message and details, and other errors are reported by class name, text,
                    // cause and stack trace.
                    val value = (api.e as l0_2).h()

                    ResultWrapper.wrapResult(value)

                } catch (error: Throwable) {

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
                            /* details */ "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(
                                            error
                                    )
                            )
                        }
                    }

                }

                result.reply(out)

            }

        }

    }

    /**
     * Returns whatever the factory's a() gives, on every call.
     */
    override fun construct(): Any?{

        @Suppress("unchecked_cast")
        val factory = (delegate as Pa.k_2)

        return factory.a()

    }


}
