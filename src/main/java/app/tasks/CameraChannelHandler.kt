/*
 * Implements many callback interfaces on one object that holds an untyped delegate and an integer
 * kind. Each override casts the delegate to the type that callback needs and acts on it. The
 * reply, onMessage and attachCompleter overrides switch on kind, so the kind given at construction
 * must match the delegate's type, or a ClassCastException is thrown. The other overrides ignore
 * kind and assume one fixed delegate type. Channel handlers read a positional argument list, call
 * into the delegate, turn the outcome into a list with ResultWrapper or ErrorConverter, and pass
 * that list to the reply.
 */
package app.tasks

import C3.ErrorReplies
import android.app.Activity
import android.location.Location
import android.os.CancellationSignal
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import functions.Supplier
import hh.C0_2
import hh.D0_2
import hh.F0_2
import hh.Q1_2
import hh.c2_2
import hh.g1_2
import hh.q0_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import java.util.stream.Collectors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

/** Shared callback object; [kind] selects what each callback method does with [delegate]. */
class CameraChannelHandler(@JvmField val delegate: Any?,
                           @JvmField val kind: Int) :
    OnCompleteListener<Any?>, Notifier.ResultReceiver, CallbackToFutureAdapter.Resolver<Any?>,
    G7.m_2.a_2, ObjectConstructor<Any?>, BasicMessageChannel.MessageHandler<Any?>, Supplier, BasicMessageChannel.Reply<Any?>, r5.q_2 {
    /**
     * Cancels the delegate ScheduledFuture without interrupting it, whatever the outcome of the
     * finished task, which is never inspected.
     */
    override fun onComplete(
        task: Task<Any?>) {
        (delegate as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Passes the delegate, as the payload, to the received value's a method. The secondary
     * constructor builds handlers of exactly this shape.
     */
    override fun invoke(value: Any?) {
        val receiver = value as C3.b_2
        val payload = delegate as u3.I_2
        receiver.a(payload)
    }

    /**
     * The delegate must be the pending MethodChannel.Result. The converted value becomes its
     * success reply, and it is computed even when the location is null.
     */
    override fun e(location: Location?) {
        // Convert location to a map
        val locationMap = r5.l_2.a(location)
        (delegate as MethodChannel.Result).success(locationMap)
    }

    /**
     * Handles the Dart side's reply to a pigeon_newInstance call. Kind 8 needs a hh.L_2 delegate
     * and reports for AspectRatioStrategy. Every other kind needs a hh.O_2 delegate and reports
     * for ZoomState. Both branches take the messenger from the delegate's D field.
     */
    override fun reply(result: Any?) {
        if (kind == 8) {
            val binaryMessenger = (delegate as hh.L_2).D
            // A reply that is not a list is reported as a channel error. A list with one entry or
            // none is success.
            if (result is List<*>) {
                // With more than one entry, the first three entries are read: two strings and a
                // nullable third. They go to ErrorReplies.send tagged AspectRatioStrategy. For
                // example, ["a", "b", null] becomes ChannelMessage("a", "b", null).
                if (result.size > 1) {
                    val instanceIdentifier = result[0] as String
                    val channelName = result[1] as String
                    val channelSuffix = result[2] as String?
                    val codec = ChannelMessage(
                        instanceIdentifier,
                        channelName, channelSuffix
                    )
                    ErrorReplies.send(
                        codec, "AspectRatioStrategy", binaryMessenger
                    )
                } else {
                    hh.CallbackResult.success(Unit, binaryMessenger)
                }
            } else {
                // Any non-list reply, null included, is reported with the fixed channel-error
                // code, the channel name in the message, and empty details.
                ChannelErrors.reportChannelError(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                    "",
                    "AspectRatioStrategy", binaryMessenger)
            }
        } else {
            // Same three-way handling as the kind 8 branch, but it reports under ZoomState.
            val binaryMessenger = (delegate as hh.O_2).D
            if (result is List<*>) {
                if (result.size > 1) {
                    val instanceIdentifier = result[0] as String
                    val channelName = result[1] as String
                    val channelSuffix = result[2] as String?
                    val codec = ChannelMessage(
                        instanceIdentifier,
                        channelName, channelSuffix
                    )
                    ErrorReplies.send(
                        codec, "ZoomState", binaryMessenger
                    )
                } else {
                    hh.CallbackResult.success(Unit, binaryMessenger)
                }
            } else {
                ChannelErrors.reportChannelError(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                    "",
                    "ZoomState", binaryMessenger)
            }
        }
    }

    /**
     * Dispatches an incoming message by kind, and the layout of the methodCall list depends on the
     * kind. Kinds 7 to 12 and the default each reply exactly once, even after a failure inside
     * their try. Kind 5 does not reply itself: it hands reply to jh.g_2.
     */
    override fun onMessage(
        methodCall: Any?,
        reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // Arguments arrive in this order: rpId, challenge, timeout, user verification, allowed
            // credentials, a Boolean flag and a PRF salt. Only non-null values become keys of the
            // WebAuthn-style request JSON, so a null challenge leaves the challenge key out.
            5 -> {
                val replyValues = ArrayList<Any?>()
                val args = methodCall as ArrayList<*>
                val relyingPartyId = args[0] as String?
                val challenge = args[1] as String?
                val timeoutMillis = args[2] as Number?
                val userVerification = args[3] as String?
                val allowedCredentials = args[4] as List<*>?
                val requestOtherAuthentication = args[5] as Boolean?
                val prfSaltFirst = args[6] as String?
                val resultCallback = jh.g_2(
                    replyValues, reply
                )
                // Number.toLong truncates, so a timeout of 60000.7 becomes 60000, and an Integer
                // sent from Dart is widened the same way.
                val typedTimeout: Long? =
                    timeoutMillis?.toLong()
                val callModule = delegate as U5.g_2
                var credentialList: Collection<*> =
                    ArrayList<Any?>()
                if (allowedCredentials != null) {
                    credentialList = allowedCredentials.stream()
                        .map(U5.b_2())
                        .collect(Collectors.toList())
                }
                try {
                    val requestMap = HashMap<String, Any?>()
                    if (challenge != null) {
                        requestMap["challenge"] = challenge
                    }
                    if (typedTimeout != null) {
                        requestMap["timeout"] = typedTimeout
                    }
                    if (relyingPartyId != null) {
                        requestMap["rpId"] = relyingPartyId
                    }
                    if (userVerification != null) {
                        requestMap["userVerification"] = userVerification
                    }
                    val requestOptions = JSONObject(requestMap)
                    val allowCredentialsJson =
                        credentialList.stream().map(V5.b_2())
                            .toArray()
                    // allowCredentials is always written. A null credential list yields an empty
                    // JSON array rather than a missing key.
                    requestOptions.put(
                        "allowCredentials",
                        JSONArray(allowCredentialsJson)
                    )
                    // The PRF extension is added only for a non-null, non-empty salt. It is nested
                    // as extensions.prf.eval.first, so salt "s1" produces
                    // {"prf":{"eval":{"first":"s1"}}}.
                    if (!prfSaltFirst.isNullOrEmpty()) {
                        var extensions =
                            requestOptions.optJSONObject("extensions")
                        if (extensions == null) {
                            extensions = JSONObject()
                        }
                        val prfExtension = JSONObject()
                        val prfInputs = JSONObject()
                        prfInputs.put("first", prfSaltFirst)
                        prfExtension.put("eval", prfInputs)
                        extensions.put("prf", prfExtension)
                        requestOptions.put("extensions", extensions)
                    }
                    val fullRequestJson = requestOptions.toString()
                    // The IllegalStateException thrown here is not a JSONException, so it escapes
                    // onMessage instead of being turned into a reply.
                    val currentActivity: Activity = callModule.a.J
                        ?: throw IllegalStateException("Activity not found")

                    y2.o_2(currentActivity)
                    val credentialInterfaceJson =
                        y2.z_2(fullRequestJson)
                    val credentialsList =
                        ArrayList<y2.z_2>()
                    credentialsList.add(
                        credentialInterfaceJson
                    )
                    // The request carries that single JSON option and the flag, which becomes
                    // false when it arrives as null.
                    val credentialRequest = y2.v_2(
                        credentialsList.toList(),
                        requestOtherAuthentication ?: false
                    )
                    // The cancellation signal is stored in the module's b field before the request
                    // starts, so it stays reachable through the module while the request runs.
                    val cancellationObject =
                        CancellationSignal()
                    callModule.b = cancellationObject
                    val cbExecutor = O4.d_2()
                    val coreResultCallback =
                        U5.f_2(resultCallback)
                    val currentCredentialManager =
                        y2.r_2.a(
                            y2.r_2(currentActivity),
                            credentialRequest
                        )
                    // When y2.r_2.a returns null, the failure goes through the same callback a
                    // finished request would use, with a message about provider dependencies,
                    // instead of being thrown.
                    if (currentCredentialManager == null) {
                        coreResultCallback.a(
                            z2.p_2(
                                "getCredentialAsync no provider dependencies " +
                                        "found - please ensure the desired " +
                                        "provider dependencies are added"
                            )
                        )
                    } else {
                        currentCredentialManager.onGetCredential(
                            currentActivity,
                            credentialRequest,
                            cancellationObject, cbExecutor,
                            coreResultCallback
                        )
                    }
                } catch (e: JSONException) {
                    // JSON building errors are rethrown unchecked and are not answered on the
                    // channel.
                    throw RuntimeException(e)
                }
            }
            // Calls e() on the delegate, then removes the identifier from its d field. Success
            // replies with a wrapped null, and any throwable from either step becomes the error
            // reply.
            7 -> {
                val instanceManager = delegate as hh.D_2
                val args = methodCall as List<Any?>
                val identifierArg = args[0] as Long
                val wrapped: List<*> = try {
                    instanceManager.e()
                    instanceManager.d.remove(identifierArg)
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                reply.reply(wrapped)
            }
            9 -> {
                // The delegate is only type-checked. This cast sits outside the try, so a wrong
                // type throws out of onMessage with no reply.
                delegate as hh.o_2
                val args = methodCall as List<Any?>
                val cameraInfo = args[0] as F.t_2
                val wrapped: List<*> = try {
                    ResultWrapper.wrapResult(C0_2.a_2(cameraInfo.k(), D0_2.CAMERA_STATE))
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                reply.reply(wrapped)
            }
            // Converts the quality with q0_2.b and stores a d0.e_2 built from it and the constant
            // 4 under the identifier. It does this through the instance manager reached as a_6.c.
            10 -> {
                val videoQualityApi: g1_2 = delegate as q0_2
                val args = methodCall as List<Any?>
                val identifier = args[0] as Long
                val videoQuality = args[1] as c2_2
                val wrapped: List<*> = try {
                    val instanceManager = videoQualityApi.a_6.c
                    val quality = q0_2.b(videoQuality)
                    instanceManager.a(identifier, d0.e_2(quality, 4))
                    ResultWrapper.wrapResult(null)
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                reply.reply(wrapped)
            }
            // Narrows both Double coordinates to Float and adds a fixed third argument. For
            // example, (0.5, 0.25) calls b(0.5f, 0.25f, 0.15f), and the value it returns is
            // wrapped as the reply.
            11 -> {
                delegate as F0_2
                val args = methodCall as List<Any?>
                val pointFactory = args[0] as F.h0_2
                val pointX = args[1] as Double
                val pointY = args[2] as Double
                val wrapped: List<*> = try {
                    ResultWrapper.wrapResult(pointFactory.b(pointX.toFloat(), pointY.toFloat(), 0.15f))
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                reply.reply(wrapped)
            }
            // Replies with the wrapped return value of the delegate's b for the recorder and the
            // string argument.
            12 -> {
                val recorderApi = delegate as Q1_2
                val args = methodCall as List<Any?>
                val recorder = args[0] as d0.G_2
                val videoCaptureXSurface = args[1] as String
                val wrapped: List<*> = try {
                    ResultWrapper.wrapResult(recorderApi.b(recorder, videoCaptureXSurface))
                } catch (throwable: Throwable) {
                    ErrorConverter.wrapError(throwable)
                }
                reply.reply(wrapped)
            }
            else -> {
                // Any other kind collects the absolute paths of the C field's externalCacheDirs
                // and skips null entries, so dirs [A, null] yield [A's path]. Success is a
                // one-element list holding that path list. Any throwable replaces it with the list
                // built by pathprovider.a_2.a.
                val pathProvider = delegate as io.flutter.plugins.pathprovider.b_2
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    val paths = ArrayList<Any?>()
                    for (file in pathProvider.C.externalCacheDirs) {
                        if (file != null) {
                            paths.add(file.absolutePath)
                        }
                    }
                    wrapped.add(0, paths)
                } catch (throwable: Throwable) {
                    wrapped = io.flutter.plugins.pathprovider.a_2.a(throwable)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Calls the delegate as a zero-argument function and casts the result to String, so a null or
     * non-String result throws.
     */
    override fun get(): Any? {
        return (delegate as () -> Any?)() as String
    }

    /**
     * Returns a label that CallbackToFutureAdapter only uses to describe the future. Kinds 2 and
     * 15 give result to a task run on an executor taken from the delegate, so the future completes
     * there. The default kind completes it on the calling thread.
     */
    override fun attachCompleter(result: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            2 -> {
                val captureOptions = delegate as E.c_2
                val clearTask = E.a_2(captureOptions, result, 0)
                captureOptions.d.execute(clearTask)
                return "clearCaptureRequestOptions"
            }
            15 -> {
                val bufferProvider = delegate as k0.s_2.b_2
                bufferProvider.`this$0`.i.execute(camerax.pigeon.MultiTaskRunnable(bufferProvider, result, 18))
                return "acquireBuffer"
            }
            else -> {
                (delegate as y.B_2.c_2).b.i.c()
                // The default kind sets null right after c(), so the future is already done when
                // getFuture returns. If c() throws, the exception leaves attachCompleter and the
                // adapter fails the future with it.
                result.set(null)
                return "invokePostCaptureFuture"
            }
        }
    }

    /**
     * Passes the delegate's f field to the stream's B method.
     */
    override fun j(stream: G6.g0_2) {
        stream.B((delegate as G6.d0_2).f)
    }

    /**
     * UnsafeAllocator creates the instance without running any constructor, so every field keeps
     * its JVM default: null, zero or false. Any allocation failure is rethrown with the class
     * named in the message.
     */
    override fun construct(): Any? {
        val targetClass = delegate as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(targetClass)
        } catch (e: Exception) {
            throw RuntimeException(
                ("Unable to create instance of " + targetClass + ". Registering an "
                        + "InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                        + " constructor may fix this problem."
                ), e
            )
        }
    }

    /**
     * Discards source and keeps only payload as the delegate, with kind 1, which gives the shape
     * the invoke override expects.
     */
    constructor(source: C3.b_2.a_2?, payload: u3.I_2?) : this(
        payload, 1
    )
}
