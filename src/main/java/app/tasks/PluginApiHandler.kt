/*
 * Implements several listener, channel and future interfaces on one object that holds an untyped
 * delegate and an integer kind. Each override casts the delegate to the type it needs. onSuccess
 * and onMessage choose their behavior by kind, and the remaining overrides assume one fixed
 * delegate type. Most channel kinds read a positional list, act on the delegate and reply at once
 * with a wrapped result or error. Kinds 12 and 13 instead run work on FlutterFirebasePlugin's
 * cached thread pool and reply only when the TaskCompletionSource's task completes.
 */
package app.tasks

import C3.ErrorReplies
import F.D0_2
import F.G0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.tasks2.CallbackRunnable
import android.util.Log
import android.util.LongSparseArray
import android.util.Range
import android.util.Size
import channels.ChannelErrors
import channels.ChannelMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import hh.K0_2
import hh.S1_2
import hh.T1_2
import hh.W0_2
import hh.d2_2
import hh.r0_2
import hh.z1_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import replies.ResultWrapper
import x3.ErrorConverter

/** Shared callback object; [kind] selects what each callback method does with [delegate]. */
class PluginApiHandler(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    OnSuccessListener<Any?>, G7.m_2.b_2, G7.m_2.a_2, s.a_2, ua.a_2.a_3, D0_2.e_2, BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?> {
    /**
     * Keeps only perpetualHandle as the delegate, with kind 2. The channel and value arguments are
     * dropped.
     */
    constructor(channel: H6.b_2.a_2?, perpetualHandle: Any?, value: Long
    ) : this(
        perpetualHandle, 2) { }

    /**
     * Overwrites the delegate's u field with the value, null included.
     */
    override fun a(value: F.k_2?) {
        (delegate as d0.G_2).u = value
    }

    /**
     * Combines the state's c() value, the delegate range's bounds and a linear value from M.d_2.z
     * into R.a_2. Note that the maximum is passed before the minimum, and c() is read twice, once
     * for each use.
     */
    override fun apply(currentState: Any?): Any {
        val cameraState = currentState as G0_2

        val zoomAmount = cameraState.c()
        val zoomRange = delegate as Range<Float>
        val maxZoom: Float = zoomRange.upper
        val minZoom: Float = zoomRange.lower
        val linearZoom = M.d_2.z(cameraState.c(), zoomRange.lower, zoomRange.upper)
        return R.a_2(zoomAmount, maxZoom, minZoom, linearZoom)
    }

    /**
     * Kind 0 calls f() on the received object only while the messaging delegate's f.b() is true.
     * Every other kind forwards the value unchanged to the delegate's c.
     */
    override fun onSuccess(methodCall: Any?) {
        if (kind == 0) {
            val subscriber = methodCall as Ba.b0_2
            if ((delegate as FirebaseMessaging).f.b()) {
                subscriber.f()
            }
        }
        else (delegate as Hg.c_2)
            .c(methodCall)
    }

    override fun d(
        stream: G6.g0_2, settings: G7.h_2?) {
        delegate as G6.E_2
    }

    /**
     * Tag level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
     * that tag. The deferred value from get() may be null, and it is stored through the delegate's
     * b.set either way.
     */
    override fun e(crashlytics: ua.b_2) {
        val crashlyticsNativeProvider = delegate as Y9.c_2
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val crashlyticsNativeDeferred = crashlytics.get() as Y9.a_2?
        crashlyticsNativeProvider.b.set(crashlyticsNativeDeferred)
    }


    /**
     * Handles the reply to the Camera pigeon_newInstance call, and the delegate's D field supplies
     * the messenger. A list longer than one has its first three entries sent through
     * ErrorReplies.send tagged Camera. Shorter lists report success, and non-lists report a
     * channel error.
     */
    override fun reply(result: Any?) {
        val queue = (delegate as Kg.x_2).D
        // Only a reply that is not a list is reported as a channel error. A list with one entry or
        // none is success.
        if (result is List<*>) {
            if (result.size > 1) {
                val identifier = result[0] as String
                val cameraId = result[1] as String
                val orientation = result[2] as String?
                val listener = ChannelMessage(
                    identifier,
                    cameraId, orientation
                )
                ErrorReplies.send(
                    listener, "Camera", queue
                )
            } else {
                hh.CallbackResult.success(Unit, queue)
            }
        } else {
            ChannelErrors.reportChannelError(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                "",
                "Camera",
                queue
            )
        }
    }


    /**
     * Dispatches by kind over a positional argument list. Every branch except 12 and 13 replies
     * synchronously, exactly once, and converts a throwable into an error reply.
     */
    override fun onMessage(methodCall: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // Registers the constant F.u_2.c under the given identifier, through the instance
            // manager reached as a.c.
            8 -> {
                val cameraApi: W0_2 = delegate as hh.u_2
                val args = methodCall as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<*> = try {
                    cameraApi.a.c.a(identifier, F.u_2.c)
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                result.reply(wrapped)
            }
            // The delegate is only type-checked. The builder's d field is reset to 0L, and the
            // reply is a wrapped null.
            9 -> {
                delegate as r0_2
                val args = methodCall as List<Any?>
                val actionBuilder = args[0] as F.J_2.a_2
                val wrapped: List<*> = try {
                    actionBuilder.d = 0L
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                result.reply(wrapped)
            }
            // Replies with the wrapped return value of the delegate's a for the pending recording
            // and the listener.
            10 -> {
                val recordingApi = delegate as K0_2
                val args = methodCall as List<Any?>
                val pendingRecording = args[0] as d0.w_2
                val eventListener = args[1] as d2_2
                val wrapped: List<*> = try {
                    ResultWrapper.wrapResult(recordingApi.a(pendingRecording, eventListener))
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                result.reply(wrapped)
            }
            // Wraps the Size in S1_2 and stores it under the identifier through the delegate's
            // a.c.
            11 -> {
                val resolutionApi: z1_2 = delegate as T1_2
                val args = methodCall as List<Any?>
                val identifier = args[0] as Long
                val size = args[1] as Size
                val wrapped: List<*> = try {
                    resolutionApi.a.c.a(identifier, S1_2(size))
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                result.reply(wrapped)
            }
            // Nothing is replied here. Dg.t_2 runs on the cached pool with the data, plugin and
            // completion source. The ih.l_2 listener answers through callback when the task
            // completes, on the task's default main-thread executor.
            12 -> {
                val args = methodCall as List<Any?>
                val data = args[0] as Map<String, Any?>
                val callback = hh.ReplyWrapper(result, 2)
                val plugin = delegate as ih.m_2
                val completionSource = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(Dg.t_2(data, plugin, completionSource, 2))
                val task = completionSource.task
                task.addOnCompleteListener(ih.l_2(plugin, callback))
            }
            // Works like kind 12, but runs CallbackRunnable, and the B3.J_2 listener forwards the
            // outcome to the jh.g_2 handler that wraps result.
            13 -> {
                val replyValues = ArrayList<Any?>()
                val resultHandler = jh.g_2(replyValues, result)
                val plugin = delegate as jh.b_2
                val completionSource = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(CallbackRunnable(plugin, completionSource, 7))
                val listener = B3.J_2(resultHandler, 15)
                completionSource.task.addOnCompleteListener(listener)
            }
            else -> {
                // Calls d() on every value of the delegate's LongSparseArray in index order, then
                // clears it. If a d() call throws, later entries are skipped and the array is left
                // uncleared.
                val plugin = delegate as ph.C_2
                var index = 0
                val wrapped: List<*> = try {
                    val players: LongSparseArray<ph.w_2> = plugin.C
                    while (index < players.size()) {
                        players.valueAt(index).d()
                        index++
                    }
                    players.clear()
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    // ph.d_2 produces an error reply with its code, message and details. Other throwables
                    // report the class name, the message, and the cause with its stack trace.
                    if (throwable is ph.d_2) {
                        arrayListOf(throwable.code, throwable.message, throwable.details)
                    } else {
                        // For example, IllegalStateException("x") with no cause gives
                        // ["IllegalStateException", "java.lang.IllegalStateException: x", "Cause:
                        // null, Stacktrace: " followed by the trace].
                        val errorDetails = arrayOf(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                        arrayListOf(*errorDetails)
                    }
                }
                result.reply(wrapped)
            }
        }
    }

    /**
     * Stores the completer in the delegate's AtomicReference, replacing any earlier one, so
     * whoever holds that reference can complete the future later. The returned string only labels
     * the future.
     */
    override fun attachCompleter(result: CallbackToFutureAdapter.Completer<Any?>): Any {
        (delegate as AtomicReference<Any?>).set(result)
        return "Data closed"
    }

    override fun j(stream: G6.g0_2) {
        stream as H6.b_2
    }
}
