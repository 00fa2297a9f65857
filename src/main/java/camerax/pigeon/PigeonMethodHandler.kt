/*
 * Implements many single-method interfaces in one class, where `target` is the object each method
 * acts on and `kind` selects the branch in `reply` and `onMessage`. Most interface methods ignore
 * `kind` and use `target` directly. Dart replies for the FocusMeteringAction and Recording
 * instances are sorted into success, error or channel error. Incoming channel messages cancel a
 * stored passkey request, clear four collections, look up zoom state, create a metering point or
 * resolve a directory path. Each of these messages gets a reply, except where a cast fails before
 * its try block.
 */
package camerax.pigeon

import B3.I0_2
import C3.ErrorReplies
import android.os.CancellationSignal
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import com.google.android.gms.tasks.Task
import focus.FocusActionCallback
import futures.FutureRegistry
import inject.ValueProvider
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import models.Builder
import models.Source
import passkeys.PendingRequest
import pipeline.Frame
import pipeline.FrameStage
import problems.ErrorInfo
import problems.ErrorListener
import relay.Sink
import app.camera.CodecFilterAdapter
import replies.ResultWrapper
import responses.ResponseBus
import setup.Configurer
import x3.ErrorConverter
import support.Notifier
import tasks.TaskCallback
import tasks.TaskHandler
import java.util.concurrent.CountDownLatch

class PigeonMethodHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    Notifier.ResultReceiver, ResponseBus.ResponseListener, ValueProvider, TaskHandler, BasicMessageChannel.MessageHandler<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, TaskCallback, BasicMessageChannel.Reply<Any?>, ErrorListener, Configurer {

    /**
     * The check of `j` and the call to `q(f)` both run while holding the lock on `session.a`. The
     * state therefore cannot change in between for any code that locks the same object.
     */
    fun resubmitIfOpened() {
        val session = target as y.c0_2
        synchronized(session.a) {
            if (session.j == y.c0_2.a_2.OPENED) {
                session.q(session.f)
            }
        }
    }

    /**
     * Returns its input unchanged. The cast only confirms that `target` is a `FrameStage` and
     * throws otherwise.
     */
    override fun apply(o: Any?): Any? {
        val frame = o as Frame?
        target as FrameStage
        return frame
    }

    override fun accept(o: Any?) {
        (target as Sink).push(o)
    }

    /**
     * `listener` must be non-null. It receives `info.m` and `info.l` in that order.
     */
    override fun invoke(o: Any?) {
        val listener = o as u3.x_2?
        val info = target as I0_2
        val playWhenReady = info.l
        listener!!.f(info.m, playWhenReady)
    }

    /**
     * Counts the latch down once per completed task, whatever the task's outcome, so a thread
     * waiting on the latch resumes when the count reaches zero.
     */
    override fun then(task: Task<*>?): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun reply(message: Any?) {
        val o = target
        when (kind) {
            // Kind 10 reports for `FocusMeteringAction`, and any other kind reports for
            // `Recording`. Each follows the same error, success or channel-error split.
            10 -> {
                val instance = (o as FocusActionCallback).target
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        // `details` may be null, but code and message must be Strings.
                        val details = message[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(code, errorMessage, details),
                            "FocusMeteringAction",
                            instance
                        )
                    } else {
                        hh.CallbackResult.success(Unit, instance)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FocusMeteringAction.pigeon_newInstance'.",
                        "",
                        "FocusMeteringAction",
                        instance
                    )
                }
            }
            else -> {
                val instance = (o as hh.ReplyWrapper).D
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        ErrorReplies.send(ChannelMessage(code, errorMessage, details), "Recording", instance)
                    } else {
                        hh.CallbackResult.success(Unit, instance)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recording.pigeon_newInstance'.",
                        "",
                        "Recording",
                        instance
                    )
                }
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // A second cancel finds the signal already null and only replies. The single-null
            // reply list means success with no value.
            4 -> {
                val list = ArrayList<Any?>()
                val handler = target as PendingRequest
                val signal: CancellationSignal? = handler.cancellationSignal
                if (signal != null) {
                    signal.cancel()
                    handler.cancellationSignal = null
                }
                list.add(0, null)
                reply.reply(list)
            }
            8 -> {
                val manager = target as hh.D_2?
                val wrapped = try {
                    // The collections are cleared in order `b`, `c`, `d`, `f`. If one of them
                    // throws, the earlier ones stay cleared and Dart gets the error.
                    manager!!.b.clear()
                    manager.c.clear()
                    manager.d.clear()
                    manager.f.clear()
                    ResultWrapper.wrapResult(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            9 -> {
                val api = target as hh.o_2?
                val cameraInfo = (message as List<Any?>)[0] as F.t_2
                val wrapped = try {
                    api!!.javaClass
                    // The value comes from `C0_2.a_2`, which is given the camera info's `v()`
                    // result and `ZOOM_STATE`.
                    ResultWrapper.wrapResult(hh.C0_2.a_2(cameraInfo.v(), hh.D0_2.ZOOM_STATE))
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            11 -> {
                val api = target as hh.F0_2?
                val args = message as List<Any?>
                val factory = args[0] as F.h0_2
                val pointX = args[1] as Double
                val pointY = args[2] as Double
                val pointSize = args[3] as Double
                val wrapped = try {
                    api!!.javaClass
                    // The doubles are narrowed to floats before the call, so 0.1 is passed as the
                    // nearest float value.
                    ResultWrapper.wrapResult(factory.b(pointX.toFloat(), pointY.toFloat(), pointSize.toFloat()))
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                val plugin = target as io.flutter.plugins.pathprovider.b_2?
                var list: ArrayList<Any?> = ArrayList()
                // The directory argument may be null and is passed unchanged to `plugin.b`.
                val directory = (message as ArrayList<*>)[0] as io.flutter.plugins.pathprovider.a_2.d_2?
                try {
                    list.add(0, plugin!!.b(directory))
                } catch (e: Throwable) {
                    list = io.flutter.plugins.pathprovider.a_2.a(e)
                }
                reply.reply(list)
            }
        }
    }

    /**
     * `target` must be a non-null String, or the cast throws.
     */
    override fun get(): Any? {
        return target as String
    }

    /**
     * The error's `toString` is used as the code and `details()` as the message, and no details
     * object is sent.
     */
    override fun onError(error: ErrorInfo) {
        val code = error.toString()
        val details = error.details()
        (target as MethodChannel.Result).error(code, details, null)
    }

    /**
     * Stores the completer so the pending entry can complete its future later. The returned string
     * serves only as a debug label carrying the hash code.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val pending = target as FutureRegistry.Pending
        pending.completer = completer
        return "SettableFuture hashCode: " + pending.hashCode()
    }

    override fun configure(builder: Builder) {
        // Copies `Source.value` into the builder as it is.
        builder.setValue((target as Source).value)
    }
}
