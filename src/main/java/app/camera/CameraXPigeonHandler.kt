/*
 * Handles Flutter pigeon and method channel callbacks, future completers, a colour-curve mapping
 * and a failure listener, all in one class. Each constructor fixes an integer kind and a captured
 * target. Every override casts target to the type that its kind expects. onMessage reads its
 * arguments from the incoming list, runs the matching action and sends the result, or the wrapped
 * error, through the reply it was given. attachCompleter hands the completer to work on an
 * executor and returns a label.
 */
package app.camera

import A8.f9_2
import C3.ErrorReplies
import M.z0_2
import android.graphics.ColorSpace
import android.os.SystemClock
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import colorspace.CurveMapper
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import hh.K0_2
import hh.R1_2
import hh.r0_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

// One class serves several callbacks; [kind] selects the behaviour and [target] is the captured object.
class CameraXPigeonHandler :
    Notifier.ResultReceiver,
    G7.m_2.a_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnFailureListener,
    CurveMapper,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {
    /**
     * Set to 0 and 2 by the first two constructors and chosen by the caller in the third; when
     * branches on it, so a kind that does not fit target makes the target cast throw
     * ClassCastException.
     */
    val kind: Int
    val target: Any?

    constructor(owner: C3.b_2.a_2, target: Any?, extra: Long) {
        // Only target is kept; owner and extra are not stored, and kind 0 reaches the else branch
        // in every when.
        kind = 0
        this.target = target
    }

    constructor(source: H6.b_2.a_2, holder: H7.q_2) {
        kind = 2
        target = holder
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only the cast runs, so any argument that is not C3.b_2 throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        o as C3.b_2
    }

    // Reply of the CameraSelector.pigeon_newInstance channel call
    override fun reply(o: Any?) {
        // The registrar from target's D field is passed on both the error path and the success
        // path.
        val registrar = (target as hh.P_2).D
        if (o is List<*>) {
            // A list with more than one element is read as code, message and details; a list of
            // size 0 or 1 counts as success.
            if (o.size > 1) {
                val code = o[0] as String
                val message = o[1] as String
                val details = o[2] as String?
                ErrorReplies.send(ChannelMessage(code, message, details), "CameraSelector", registrar)
            } else {
                hh.CallbackResult.success(Unit, registrar)
            }
        } else {
            // Any reply that is not a list, null included, is reported as a failed channel
            // connection.
            ChannelErrors.reportChannelError(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_newInstance'.",
                "",
                "CameraSelector",
                registrar,
            )
        }
    }

    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            6 -> {
                val api = target as hh.f_2
                // Rule 0 maps to NONE, 1 maps to AUTO and any other value maps to UNKNOWN, so a
                // rule of 2 gives UNKNOWN.
                val strategy = (o as List<Any?>)[0] as Z.a_2
                val wrapped = try {
                    val rule = strategy.b
                    ResultWrapper.wrapResult(
                        if (rule != 0) {
                            if (rule != 1) hh.e_2.UNKNOWN else hh.e_2.AUTO
                        } else {
                            hh.e_2.NONE
                        }
                    )
                } catch (e: Throwable) {
                    // Only errors thrown inside the try become an error reply; the argument casts
                    // above it throw straight out of onMessage.
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            8 -> {
                val api = target as r0_2
                val args = o as List<Any?>
                val builder = args[0] as F.J_2.a_2
                val point = args[1] as F.g0_2
                val wrapped = try {
                    // 7: auto focus, auto exposure and auto white balance together
                    builder.a(point, 7)
                    ResultWrapper.wrapResult(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            9 -> {
                val api = target as K0_2
                val args = o as List<Any?>
                val pendingRecording = args[0] as d0.w_2
                val enabled = args[1] as Boolean
                val wrapped = try {
                    api.b(pendingRecording, enabled)
                    // The success reply carries the same pendingRecording object that was passed
                    // to api.b.
                    ResultWrapper.wrapResult(pendingRecording)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            10 -> {
                val api = target as R1_2
                val recording = (o as List<Any?>)[0] as d0.O_2
                val wrapped = try {
                    recording.close()
                    ResultWrapper.wrapResult(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                // No reply is sent on this thread: the work runs on the Firebase cached thread
                // pool, and completing source's task hands the outcome to callback, which holds
                // results and reply.
                val results = ArrayList<Any?>()
                val args = o as ArrayList<*>
                val name = args[0] as String?
                val payload = args[1] as jh.c_2.a_2?
                val callback = jh.g_2(results, reply)
                val plugin = target as jh.b_2
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(jh.a_2(plugin, payload, name, source))
                source.task.addOnCompleteListener(B3.J_2(callback, 15))
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            3 -> {
                val fetcher = target as z0_2
                // The future is resolved only when the scheduled task uses completer.
                f9_2.m().execute(E.a_2(fetcher, completer, 1))
                "$fetcher [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            else -> {
                val state = target as y.w_2
                // getAndIncrement puts the counter's value from before the call into the label, so
                // successive calls show 0, then 1, and so on.
                state.E_3.execute(Dg.c_2(state, completer, 8))
                "Release[request=" + state.P.getAndIncrement() + "]"
            }
        }
    }

    override fun j(listener: G6.g0_2) {
        when (kind) {
            1 -> {
                val owner = target as G6.d0_2
                // The listener receives owner's g value.
                val flag = owner.g
                listener.e(owner.g)
            }
            else -> {
                listener as H6.b_2
                val code = (target as H7.q_2).C
            }
        }
    }

    /**
     * Maps an encoded component to linear light through the target colour space's EOTF.
     */
    override fun apply(d: Double): Double {
        return (target as ColorSpace.Rgb).eotf.applyAsDouble(d)
    }

    override fun onFailure(e: Exception) {
        // The failure is reported with a fixed code, the exception's toString as the message and
        // no details.
        val message = e.toString()
        (target as MethodChannel.Result).error("FaceDetectorError", message, null)
    }
}
