/*
 * Groups more callbacks, each of which casts [delegate] to the type its entry point needs; reply
 * and onMessage also branch on [selector]. reply decodes a positional answer from the other side
 * of the channel into success or an error for the CameraState or ResolutionStrategy callback.
 * onMessage reads positional arguments, calls the delegate and answers with a one-element success
 * list or an error list, except branch 11, which replies later from a task listener. get
 * classifies the active network into a connection type, and the remaining overrides hand values
 * through to the delegate.
 */
package app.camera.messages

import C3.ErrorReplies
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import channels.ChannelErrors
import channels.ChannelMessage
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText
import functions.Supplier
import hh.D_2
import hh.J_2
import hh.L1_2
import hh.M_2
import hh.N1_2
import hh.ReplyWrapper
import hh.k1_2
import hh.u0_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.view.TextureRegistry
import java.io.File
import org.apache.tika.sax.SafeContentHandler
import org.xml.sax.SAXException
import x3.ErrorConverter

/** Callback object that runs one of several small handlers, picked by [selector]. */
class CameraEventHandler(
    val delegate: Any?,
    val selector: Int,
) :
    D6.b_2.a_2,
    StripeEditText.a_2,
    SuccessContinuation<Any?, Any?>,
    G7.m_2.a_2,
    Supplier,
    Z9.a_2,
    ua.a_2.a_3,
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    io.flutter.plugins.imagepicker.j_2.e_2,
    SafeContentHandler.Output {

    /**
     * Calls d() on the postal code field only while that field is enabled. Otherwise nothing
     * happens.
     */
    override fun a(input: String) {
        val widget = this.delegate as com.stripe.android.view.m_2
        val text: PostalCodeEditText = widget.M
        if (text.isEnabled) {
            text.d()
        }
    }

    /**
     * Only reading the pending call's options happens under lock N. The E.a call that follows runs
     * after the lock is released. When there is no pending call, or it has no options, the
     * original path goes on unchanged.
     */
    override fun d(path: String) {
        val pickerDelegate = this.delegate as io.flutter.plugins.imagepicker.j_2
        val options: io.flutter.plugins.imagepicker.o_2.g_2? =
            synchronized(pickerDelegate.N) {
                val pendingCall = pickerDelegate.M
                if (pendingCall != null) pendingCall.a else null
            }
        if (options != null) {
            val maxWidth = options.a
            val maxHeight = options.b
            val imageQuality = options.c.toInt()
            val resizedPath = pickerDelegate.E.a(path, maxWidth, maxHeight, imageQuality)
            // The source file is deleted only when E.a returned a different path that is not null,
            // so the path handed on is never the deleted one. A null result is still passed to d.
            if (resizedPath != null && resizedPath != path) {
                File(path).delete()
            }
            pickerDelegate.d(resizedPath)
        } else {
            pickerDelegate.d(path)
        }
    }

    /**
     * Registers the delegate with the object the provider yields. It then logs only if the tag is
     * loggable at level 3, which is Log.DEBUG.
     */
    override fun e(provider: ua.b_2) {
        (provider.get() as Ha.a_2).a(this.delegate as Y9.d_2)
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registering RemoteConfig Rollouts subscriber",
                null
            )
        }
    }

    /**
     * The two branches differ only in the delegate type, the class name used in messages and the
     * channel name.
     */
    override fun reply(reply: Any?) {
        val delegate: Any? = this.delegate

        when (this.selector) {
            7 -> {
                val callback = (delegate as M_2).D
                // Any reply that is not a list, including null, is reported with the
                // "channel-error" code and the channel name.
                if (reply is List<*>) {
                    // A list longer than one element carries code, message and details and is
                    // reported as an error. Shorter lists are success.
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        ErrorReplies.send(ChannelMessage(code, message, details), "CameraState", callback)
                    } else {
                        // A list of size 0 or 1 counts as success. Its element is never read, and
                        // Unit is passed to the callback.
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraState.pigeon_newInstance'.",
                        "",
                        "CameraState",
                        callback,
                    )
                }
            }
            else -> {
                val callback = (delegate as J_2).D
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        ErrorReplies.send(ChannelMessage(code, message, details), "ResolutionStrategy", callback)
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_newInstance'.",
                        "",
                        "ResolutionStrategy",
                        callback,
                    )
                }
            }
        }
    }

    /**
     * The casts run before each try block, so a malformed argument list throws from onMessage
     * instead of producing an error reply.
     */
    override fun onMessage(input: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (this.selector) {
            // Before setting the analyzer, this removes the pending h callback from g, sets k to
            // 1000 and calls f() on the instance manager. The analyzer then runs on the main
            // executor.
            8 -> {
                val api: k1_2 = this.delegate as u0_2
                val args = input as List<Any?>
                val imageAnalysis = args[0] as ImageAnalysis
                val analyzer = args[1] as ImageAnalysis.Analyzer
                val wrapped: List<Any?> =
                    try {
                        val registrar: N1_2 = api.a
                        val instanceManager: D_2 = registrar.c
                        instanceManager.g.removeCallbacks(instanceManager.h)
                        instanceManager.k = 1000L
                        instanceManager.f()
                        imageAnalysis.setAnalyzer(registrar.g.mainExecutor, analyzer)
                        listOf(null)
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // Removing the producer and releasing it in the same step means that a second call for
            // the same preview finds no entry and replies with the IllegalStateException error.
            // The entry exists only after CameraApiHandler's selector 11 branch has stored it.
            9 -> {
                val api = this.delegate as L1_2
                val preview = (input as List<Any?>)[0] as Preview
                val wrapped: List<Any?> =
                    try {
                        val producer = api.c.remove(preview) as TextureRegistry.SurfaceProducer?
                        if (producer == null) {
                            throw IllegalStateException("releaseFlutterSurfaceTexture() cannot be called if the flutterSurfaceProducer for the camera preview has not yet been initialized.")
                        }
                        producer.release()
                        listOf(null)
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // taskSource is completed by the job on the cached pool. TaskResultListener answers
            // through result once the task finishes, which happens after onMessage has returned.
            11 -> {
                val args = input as List<Any?>
                val firstValue = args[0] as String
                val secondValue = args[1] as String?
                val result = ReplyWrapper(reply, 2)
                val plugin = this.delegate as ih.m_2
                val taskSource = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(ih.i_2(plugin, firstValue, secondValue, taskSource))
                val task = taskSource.task
                task.addOnCompleteListener(TaskResultListener(plugin, result))
                return
            }
            else -> {
                // Replies with the delegate's d result for the two strings. A ph.d_2 keeps its own
                // code, message and details, and any other error is described by class name, text,
                // cause and stack trace.
                val api = this.delegate as ph.C_2
                val args = input as List<Any?>
                val firstValue = args[0] as String
                val secondValue = args[1] as String?
                val wrapped: List<Any?> =
                    try {
                        listOf(api.d(firstValue, secondValue))
                    } catch (e: Throwable) {
                        if (e is ph.d_2) {
                            listOf(e.code, e.message, e.details)
                        } else {
                            listOf(
                                e.javaClass.simpleName,
                                e.toString(),
                                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e),
                            )
                        }
                    }
                reply.reply(wrapped)
                return
            }
        }
    }

    /**
     * Returns null when there is no active network or it is not connected. Otherwise networkType
     * starts at Unknown, so an unrecognised type or mobile subtype still produces a value.
     */
    override fun get(): Any? {
        val monitor = this.delegate as Ad.F_2
        val activeNetworkInfo: NetworkInfo? = monitor.a.activeNetworkInfo

        var networkType: Ad.F_2.a_2? = null
        if (!(null == activeNetworkInfo || !activeNetworkInfo.isConnected)) {
            networkType = Ad.F_2.a_2.Unknown
            when (activeNetworkInfo.type) {
                // Type 0 is classified by subtype. For example, subtype 13 gives Mobile4G and 20
                // gives Mobile5G, while a subtype outside every list, such as 0, stays Unknown.
                0 -> when (activeNetworkInfo.subtype) {
                    1, 2, 4, 7, 11, 16 -> networkType = Ad.F_2.a_2.Mobile2G
                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> networkType = Ad.F_2.a_2.Mobile3G
                    13, 18, 19 -> networkType = Ad.F_2.a_2.Mobile4G
                    20 -> networkType = Ad.F_2.a_2.Mobile5G
                }

                1 -> networkType = Ad.F_2.a_2.WiFi
            }
        }
        // networkType can only still be null here when the network check above failed.
        if (networkType == null) {
            return null
        }
        return networkType.f()
    }

    /**
     * Returns the delegate's e() result directly.
     */
    override fun h(): Any? {
        return (this.delegate as C6.d_2).e()
    }

    /**
     * Passes the delegate's J member to the target's W method.
     */
    override fun j(target: G6.g0_2) {
        target.W((this.delegate as G6.E_2).J)
    }

    /**
     * Ignores the incoming value and returns an already-completed task that holds the delegate.
     */
    override fun then(value: Any?): Task<Any?> {
        return Tasks.forResult(this.delegate as com.google.firebase.remoteconfig.internal.d_2.a_2)
    }

    /**
     * Forwards the bundle, which may be null, to the delegate's a member.
     */
    override fun p(bundle: Bundle?) {
        (this.delegate as X9.a_2).a.p(bundle)
    }

    /**
     * The SAXException declaration lets an exception from the handler call below propagate to the
     * caller unchanged.
     */
    @Throws(SAXException::class)
    override fun write(ch: CharArray, start: Int, length: Int) {
        // Passes the characters on to the handler's inherited implementation.
        SafeContentHandler.a(this.delegate as SafeContentHandler, ch, start, length)
    }
}
