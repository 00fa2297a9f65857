/*
 * Adapts one target object to several callback interfaces at once, with the integer channelType
 * choosing how reply and onMessage behave. Messages arriving on a Flutter message channel are
 * decoded from a positional argument list and forwarded to the target, and the channel is answered
 * with a wrapped success or error list. Replies coming back from Dart become success or error
 * results for the owner's stored callback. The other overrides ignore channelType and cast target
 * straight to the type they need, so a handler must be built with a target that matches the
 * interface it is registered through.
 */
package camerax.pigeon

import B3.l0_2
import C3.ErrorReplies
import U3.f_2
import android.graphics.ColorSpace
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import colorspace.CurveMapper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import hh.R1_2
import hh.i1_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import replies.ResultWrapper
import support.Notifier
import workers.BackgroundRunnable
import x3.ErrorConverter

/** Shared callback implementation; [channelType] selects the behaviour. */
class ChannelCallbackHandler(@JvmField val target: Any?, @JvmField val channelType: Int) :
    Notifier.ResultReceiver, G7.m_2.a_2, f_2.h_2.a_2, CurveMapper, BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>,
    CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Only options is kept: it becomes target with channelType 12, and pipeline is discarded.
     * attachCompleter later casts target back to this options type.
     */
    constructor(pipeline: y.B_2.d_2, options: M.b0_2.a_2) : this(options, 12)

    /**
     * Builds one list entry for each track index from 0 up to group.a, pairing each index with
     * support[index], so support must hold at least group.a values. For example, group.a of 3
     * reads support[0] to support[2] and yields three entries, while group.a of 0 yields an empty
     * list without ever casting target.
     */
    override fun a(rendererIndex: Int, group: u3.B_2, support: IntArray): ImmutableList<*> {
        val builder = ImmutableList.builder<Any>()
        for (trackIndex in 0 until group.a) {
            val trackSupport = support[trackIndex]
            val parameters = target as f_2.d_2
            builder.add(f_2.b_2(rendererIndex, group, trackIndex, parameters, trackSupport))
        }
        return builder.build()
    }

    override fun invoke(listener: Any?) {
        (listener as u3.x_2).M((target as l0_2).L)
    }

    /**
     * Handles Dart's answer to a pigeon_newInstance call. channelType 6 reports to the
     * CameraPermissionsError owner's callback D, and every other value reports to the
     * PendingRecording owner's callback D. A list of size 0 or 1 counts as success with Unit. A
     * response that is not a list, including null, is reported as a channel-error naming the
     * channel that could not be reached.
     */
    override fun reply(response: Any?) {
        val owner = target
        when (channelType) {
            6 -> {
                val isList = response is List<*>
                val callback = (owner as hh.Q_2).D
                if (isList) {
                    val values = response as List<*>
                    // A list with more than one element is read as a code, message and details
                    // error. Shorter lists are success.
                    if (values.size > 1) {
                        val code = values[0] as String
                        val message = values[1] as String
                        val details = values[2] as String?
                        ErrorReplies.send(ChannelMessage(code, message, details), "CameraPermissionsError", callback)
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraPermissionsError.pigeon_newInstance'.",
                        "", "CameraPermissionsError", callback
                    )
                }
            }

            else -> {
                val isList = response is List<*>
                // This branch covers every channelType except 6, so owner must then be an hh.G_2.
                val callback = (owner as hh.G_2).D
                if (isList) {
                    val values = response as List<*>
                    if (values.size > 1) {
                        val code = values[0] as String
                        val message = values[1] as String
                        val details = values[2] as String?
                        ErrorReplies.send(ChannelMessage(code, message, details), "PendingRecording", callback)
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PendingRecording.pigeon_newInstance'.",
                        "", "PendingRecording", callback
                    )
                }
            }
        }
    }

    /**
     * Cases 5, 7 and 9 decode the argument list, call the target synchronously on the calling
     * thread and reply at once. Any other channelType moves the work onto Firebase's cached thread
     * pool and replies later.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (channelType) {
            5 -> {
                val api: hh.M0_2 = target as hh.f_2
                val identifier = (message as List<*>)[0] as Long
                // Success is wrapped by ResultWrapper.wrapResult(null) and any Throwable by
                // ErrorConverter.wrapError, so a reply is always sent.
                val wrapped: List<*> = try {
                    api.a.c.a(identifier, Z.a_2.c)
                    ResultWrapper.wrapResult(null)
                } catch (error: Throwable) {
                    ErrorConverter.wrapError(error)
                }
                reply.reply(wrapped)
            }

            7 -> {
                val api: i1_2 = target as hh.r0_2
                val args = message as List<*>
                val identifier = args[0] as Long
                // Arguments 1 and 2 are combined by F.J_2.a_2 after mode is converted through
                // hh.r0_2.b, and the result is passed with the identifier.
                val point = args[1] as F.g0_2
                val mode = args[2] as hh.E0_2
                val wrapped: List<*> = try {
                    api.a_6.c.a(identifier, F.J_2.a_2(point, hh.r0_2.b(mode)))
                    ResultWrapper.wrapResult(null)
                } catch (error: Throwable) {
                    ErrorConverter.wrapError(error)
                }
                reply.reply(wrapped)
            }

            9 -> {
                val api = target as R1_2
                val recording = (message as List<*>)[0] as d0.O_2
                val wrapped: List<*> = try {
                    api.b(recording)
                    ResultWrapper.wrapResult(null)
                } catch (error: Throwable) {
                    ErrorConverter.wrapError(error)
                }
                reply.reply(wrapped)
            }

            else -> {
                // Element 0 of the message is a name handed to BackgroundRunnable together with
                // source, and it runs on the cached pool. The listener is attached after execute,
                // but a Task still invokes a listener added after completion, so the outcome
                // always reaches the jh.g_2 wrapper built from results and reply.
                val results = ArrayList<Any?>()
                val name = (message as ArrayList<*>)[0] as String
                val wrapped = jh.g_2(results, reply)
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(BackgroundRunnable(name, source, 9))
                val listener = TaskCompleteListener(wrapped, 15)
                source.task.addOnCompleteListener(listener)
            }
        }
    }

    /**
     * Hands the target a request wrapping completer. The returned string is only the debug label
     * that CallbackToFutureAdapter attaches to the resulting future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val request = y.E_2(completer)
        (target as M.b0_2.a_2).b(request)
        return "submitStillCapture"
    }

    override fun j(handler: G6.g0_2) {
        handler.Z(target as G6.S_2)
    }

    /**
     * Applies the colour space's opto-electronic transfer function to a single component value,
     * and target must be a ColorSpace.Rgb.
     */
    override fun apply(value: Double): Double {
        return (target as ColorSpace.Rgb).getOetf().applyAsDouble(value)
    }
}
