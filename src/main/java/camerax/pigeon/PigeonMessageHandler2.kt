/*
 * Handles several unrelated callbacks and Flutter channel messages through one class, where `kind`
 * picks the branch and `target` is cast to whatever that branch needs. Replies from Dart are
 * turned into success, error or channel-error reports, and each report carries an instance taken
 * from `target`. Incoming messages are decoded from positional argument lists, and most of them
 * are answered through `ResultWrapper` or `ErrorConverter`. The passkey branch builds a WebAuthn
 * JSON request, stores a `CancellationSignal` on the `PendingRequest` and starts the request.
 * Apart from the two constructor fields, the branches share no state.
 */
package camerax.pigeon

import B3.T_2
import B3.l0_2
import C3.ErrorReplies
import android.app.Activity
import android.os.CancellationSignal
import android.util.Log
import channels.ChannelErrors
import channels.ChannelMessage
import executors.CallbackExecutor
import failures.ValueException
import hh.Q1_2
import hh.c2_2
import hh.g1_2
import io.flutter.plugin.common.BasicMessageChannel
import org.json.JSONException
import org.json.JSONObject
import passkeys.EntryMapper
import passkeys.ErrorForwarder
import passkeys.ItemMapper
import passkeys.PasskeyMessages
import passkeys.PendingRequest
import passkeys.ResponseCallback
import providers.Listener
import recording.RecordEventCallback
import app.camera.CodecFilterAdapter
import replies.ResultWrapper
import support.ApiSetup
import x3.ErrorConverter
import webauthn.JsonRequest
import webauthn.PartyInfo
import webauthn.SelectionCriteria
import webauthn.UserInfo
import java.io.File
import java.util.stream.Collectors

/**
 * `target` and `kind` must agree: each branch casts `target` to its own type, and a mismatch
 * throws `ClassCastException` at the first cast, before any reply is sent.
 */
class PigeonMessageHandler2(@JvmField val target: Any?, @JvmField val kind: Int) :
    ApiSetup.ResultCallback, Listener, BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?> {

    /**
     * Both arguments must be `Int` or the casts throw. For a second argument of 5, `F` runs first,
     * then `y(1, 10, 5)` and `y(2, 10, 5)`, and finally `T_2(5)` is passed to `m.e` under 21.
     */
    override fun onResult(o: Any?, o1: Any?) {
        o as Int
        val value = o1 as Int
        val player = target as l0_2
        player.F()
        player.y(1, 10, value)
        player.y(2, 10, value)
        val event = T_2(value)
        player.m.e(21, event)
    }

    /**
     * Reply from a Dart call. A List with more than one element is an error in the form code,
     * message, details. A shorter List is success. Anything else, including
     * null, means the channel could not be reached.
     */
    override fun reply(message: Any?) {
        val o = target
        when (kind) {
            3 -> {
                // Kind 3 only writes to the log. The identifier from `C` is logged both for an
                // error list and for an unreachable channel, while a List of one element or fewer
                // produces no output at all.
                val identifier = (o as hh.f0_2).C
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        // `details` may be null through the nullable cast, but `code` and
                        // `errorMessage` must be non-null Strings or the cast throws.
                        val details = message[2] as String?
                        Result.failure<Unit>(ChannelMessage(code, errorMessage, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: " + identifier
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        ChannelMessage(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: " + identifier
                    )
                }
            }
            5 -> {
                // Kinds 5 and 7 and the fallback share one pattern: the error triple goes to
                // `ErrorReplies.send`, a short list goes to `CallbackResult.success`, and a
                // non-List goes to `reportChannelError`, each with the instance read before the
                // check.
                val instance = (o as hh.O_2).D
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        ErrorReplies.send(ChannelMessage(code, errorMessage, details), "CameraInfo", instance)
                    } else {
                        hh.CallbackResult.success(Unit, instance)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraInfo.pigeon_newInstance'.",
                        "",
                        "CameraInfo",
                        instance
                    )
                }
            }
            7 -> {
                val instance = (o as hh.L_2).D
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(code, errorMessage, details),
                            "MeteringPointFactory",
                            instance
                        )
                    } else {
                        hh.CallbackResult.success(Unit, instance)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.MeteringPointFactory.pigeon_newInstance'.",
                        "",
                        "MeteringPointFactory",
                        instance
                    )
                }
            }
            else -> {
                // Every kind other than 3, 5 and 7 lands here, so `target` must then be a
                // `RecordEventCallback`.
                val instance = (o as RecordEventCallback).target
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(code, errorMessage, details),
                            "VideoRecordEventStart",
                            instance
                        )
                    } else {
                        hh.CallbackResult.success(Unit, instance)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
                        "",
                        "VideoRecordEventStart",
                        instance
                    )
                }
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val o = target
        when (kind) {
            // Kind 2 reads nine positional arguments: challenge, party, user, selection, params,
            // timeout, attestation, excluded and PRF input. `user`, `party` and `excluded` are
            // dereferenced with `!!`, so a null in any of them throws outside the try and no reply
            // is sent.
            2 -> {
                val list = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val challenge = args[0] as String?
                val party = args[1] as PasskeyMessages.PairEntry?
                val user = args[2] as PasskeyMessages.TextRecord?
                val selection = args[3] as PasskeyMessages.ResultOption?
                val params = args[4] as List<Any?>?
                val timeoutNumber = args[5] as Number?
                val attestation = args[6] as String?
                val excluded = args[7] as List<Any?>?
                val prfInput = args[8] as String?
                val callback = ResponseCallback(list, reply)
                // `timeout` arrives as any Number, and `toLong` truncates it: 60000.7 becomes
                // 60000, and null stays null.
                val timeout = timeoutNumber?.toLong()
                val handler = o as PendingRequest?
                val userName = user!!.name
                val userId = user.id
                val userDisplayName = user.displayName
                val userDetail = user.detail
                val userInfo = UserInfo()
                userInfo.name = userName
                userInfo.id = userId
                userInfo.displayName = userDisplayName
                userInfo.detail = userDetail
                val partyName = party!!.name
                val partyId = party.id
                val partyInfo = PartyInfo()
                partyInfo.name = partyName
                partyInfo.id = partyId
                // A null selection leaves `request.selection` null rather than an object with
                // empty fields.
                val criteria: SelectionCriteria? = if (selection != null) {
                    SelectionCriteria(
                        selection.attachment,
                        selection.residentKey,
                        selection.userVerification,
                        selection.requireResidentKey
                    )
                } else {
                    null
                }
                val empty: List<Any?> = ArrayList()
                // A missing params list becomes an empty list. `excluded`, by contrast, must be
                // present.
                val paramList = if (params != null) {
                    params.stream().map(EntryMapper(0)).collect(Collectors.toList())
                } else {
                    empty
                }
                val excludedList = excluded!!.stream().map(ItemMapper(0)).collect(Collectors.toList())
                val request = JsonRequest()
                request.challenge = challenge
                request.party = partyInfo
                request.user = userInfo
                request.params = paramList
                request.timeout = timeout
                request.selection = criteria
                request.attestation = attestation
                request.excluded = excludedList
                try {
                    val json = request.toJson()
                    // Adds the PRF evaluation input to the request extensions.
                    if (prfInput != null && prfInput.isNotEmpty()) {
                        // Any extensions that `toJson` already produced are kept, and only the
                        // `prf` key is replaced. For example, `{"credProps":true}` with input
                        // "abc" becomes `{"credProps":true,"prf":{"eval":{"first":"abc"}}}`.
                        var extensions = json.optJSONObject("extensions")
                        if (extensions == null) {
                            extensions = JSONObject()
                        }
                        val prf = JSONObject()
                        val eval = JSONObject()
                        eval.put("first", prfInput)
                        prf.put("eval", eval)
                        extensions.put("prf", prf)
                        json.put("extensions", extensions)
                    }
                    val requestJson = json.toString()
                    // A missing activity throws `IllegalStateException`, which the `JSONException`
                    // catch below does not handle.
                    val activity: Activity = handler!!.host.activity
                        ?: throw IllegalStateException("Activity not found")
                    val manager = y2.o_2(activity)
                    val credentialRequest = y2.i_2(requestJson)
                    val signal = CancellationSignal()
                    // The signal is stored on the `PendingRequest` before the request starts, so a
                    // later cancel message that reads `cancellationSignal` can reach it while the
                    // request is running.
                    handler.cancellationSignal = signal
                    manager.a(activity, credentialRequest, signal, CallbackExecutor(), ErrorForwarder(callback))
                } catch (e1: JSONException) {
                    Log.e("MessageHandler", "Error creating JSON", e1)
                    callback.fail(e1)
                }
            }
            4 -> {
                // In kinds 4, 6 and 8, the `!!` on the api sits inside the try. A null `target`
                // therefore becomes an error reply through `wrapError` instead of an exception
                // thrown out of `onMessage`.
                val api = o as hh.c_2?
                val identifier = (message as List<Any?>)[0] as Long
                val wrapped = try {
                    // The identifier must arrive as a `Long`. A message with an `Int` element
                    // fails the cast before the try, so no reply is sent.
                    api!!.a.c.a(identifier, hh.c_2.a_2(api))
                    ResultWrapper.wrapResult(null)
                } catch (e1: Throwable) {
                    ErrorConverter.wrapError(e1)
                }
                reply.reply(wrapped)
            }
            6 -> {
                val api: g1_2? = o as hh.q0_2?
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val quality = args[1] as c2_2
                val wrapped = try {
                    val manager = api!!.a_6.c
                    // The quality argument is converted by `q0_2.b`, and the result, together with
                    // 3, is stored under the identifier through `manager.a`. A successful call
                    // replies with a null result.
                    val selector = hh.q0_2.b(quality)
                    val fallback = d0.p_2.a
                    manager.a(identifier, d0.e_2(selector, 3))
                    ResultWrapper.wrapResult(null)
                } catch (e1: Throwable) {
                    ErrorConverter.wrapError(e1)
                }
                reply.reply(wrapped)
            }
            8 -> {
                val api = o as Q1_2?
                val recorder = (message as List<Any?>)[0] as d0.G_2
                val wrapped = try {
                    // Reading `javaClass` serves only to throw when `api` is null, which the catch
                    // then turns into an error reply.
                    api!!.javaClass
                    // The reply value is produced by a chain of calls starting from the recorder's
                    // `E` field, and it must be an `s_2` or the cast fails into an error reply.
                    ResultWrapper.wrapResult((d0.G_2.l(recorder.E) as d0.s_2).d().d())
                } catch (e1: Throwable) {
                    ErrorConverter.wrapError(e1)
                }
                reply.reply(wrapped)
            }
            else -> {
                val plugin = o as io.flutter.plugins.pathprovider.b_2?
                var list: ArrayList<Any?> = ArrayList()
                // A null external files directory is not an error: the reply then holds a single
                // null element.
                try {
                    val externalFilesDir: File? = plugin!!.C.getExternalFilesDir(null)
                    list.add(0, externalFilesDir?.absolutePath)
                } catch (e1: Throwable) {
                    // On failure, the whole reply list is replaced by the error list from `a_2.a`,
                    // so Dart receives an error instead of a path.
                    list = io.flutter.plugins.pathprovider.a_2.a(e1)
                }
                reply.reply(list)
            }
        }
    }

    /**
     * Always throws, using `target` as the exception's argument. `target` must be a String or
     * null, otherwise a `ClassCastException` is thrown instead.
     */
    override fun produce(): Any? = throw ValueException(target as String?)
}
