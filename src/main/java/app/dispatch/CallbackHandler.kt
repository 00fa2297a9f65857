/*
 * One adapter class implements many callback interfaces, and each method casts the stored target
 * to the one type that method needs and forwards the call to it. In onMessage, the kind value
 * picks which channel handler runs, so the same target and kind must be paired when the handler is
 * built. Most message branches read a positional argument list, act on the target, and answer
 * through ReplySender. They send a one-element list with the result on success, or the
 * ErrorConverter.wrapError envelope if anything is thrown. The fallback branch runs its work on a
 * thread pool and replies later, when the task completes.
 */
package app.dispatch

import android.util.Range
import androidx.concurrent.futures.CallbackToFutureAdapter
import background.AppSettingTask
import camera.AspectRatioStrategyBridge
import camera.AspectRatioStrategyHandler
import camera.CallbackBridge
import camera.FocusActionBuilderBridge
import camera.FocusActionBuilderHandler
import camera.ProxyRegistrar
import camera.RangeBridge
import camera.RangeHandler
import camera.RecordingBridge
import capture.FocusAction
import capture.MeterPoint
import cardfield.CardChangeEvent
import cardfield.CardInputView
import channel.CallRouter
import channel.MessageRouter
import channel.ReplySender
import codec.CodecDescriptor
import codec.CodecSelector
import com.google.common.util.concurrent.ListenableFuture
import com.stripe.android.view.q_2
import credentials.CredentialReplyBridge
import credentials.CredentialsApi
import failures.Failure
import failures.FailureListener
import firebasecore.SettingResultReply
import futures.AsyncMapper
import handlers.ResultHandler
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import listeners.ForwardingListener
import mappers.CardMappers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.PostalAddress
import playback.ListenerRegistry
import requests.SignalRequest
import resolution.AspectRatioRule
import session.SessionHandle
import surfaces.SurfaceOutputEntry
import tasks.SuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import video.ActiveRecording
import x3.ErrorConverter

class CallbackHandler(val target: Any, val kind: Int) : ListenerRegistry.Notification, SuccessListener, MessageRouter.Handler,
    CallbackToFutureAdapter.Resolver<Any?>, CodecSelector.Scorer, AsyncMapper, q_2, FailureListener {
    /**
     * The get() call waits for the target future to finish, so the calling thread blocks until the
     * session handle exists. The returned future is that session's close future, not the target
     * future.
     */
    override fun apply(input: Any?): ListenableFuture<*> = ((target as ListenableFuture<*>).get() as SessionHandle).closeFuture()
    override fun onSuccess(responseData: Any?) = (target as ResultHandler).accept(responseData)

    /**
     * The score is 1 when the codec descriptor supports the target format and 0 when it does not.
     * It is -1 only when the query throws QueryException; any other exception reaches the caller.
     */
    override fun score(result: Any?): Int = try {
        if ((result as CodecDescriptor).supports(target as MediaFormatSpec)) 1 else 0
    } catch (e: CodecSelector.QueryException) {
        -1
    }

    /**
     * When the card should be saved, this sends the card details to the event sink and caches the
     * billing address. Otherwise it clears the cached card and address and sends an event with
     * null data.
     */
    override fun e(paymentMethodCode: Set<q_2.a_2>, shouldSavePaymentMethod: Boolean) {
        val hostActivity = (target as CardInputView)

        if (shouldSavePaymentMethod) {
            val realPaymentMethodCard = hostActivity.cardInput.getCardParams()
            // If the widget has no valid card params, nothing happens: no event is sent and the
            // cached fields keep their previous values.
            if (realPaymentMethodCard != null) {
                // The "card" entry of the param map supplies the expiry numbers here, and also the
                // raw number and cvc used further down.
                val card = realPaymentMethodCard.toParamMap()["card"] as HashMap<*, *>
                val expiryMonth = card["exp_month"] as Int
                val expiryYear = card["exp_year"] as Int
                val address = realPaymentMethodCard.address
                // Missing postal code or country becomes an empty string, because the map holds
                // only non-null values.
                val data = mutableMapOf<String, Any>(
                    "expiryMonth" to expiryMonth,
                    "expiryYear" to expiryYear,
                    "last4" to realPaymentMethodCard.number.takeLast(4),
                    "brand" to CardMappers.brandToString(realPaymentMethodCard.brand),
                    "postalCode" to (address?.postalCode ?: ""),
                    "country" to (address?.country ?: ""),
                )
                // The full number and cvc are added only when the view opts in. Otherwise the
                // event carries just last4 and brand to identify the card.
                if (hostActivity.exposeFullCardDetails) {
                    data["number"] = card["number"] as String
                    data["cvc"] = card["cvc"] as String
                }
                // The event is built and dispatched only while an event sink is attached. It
                // carries the same expose flag that decided which fields went into the map.
                hostActivity.eventSink?.also {
                    CardChangeEvent(hostActivity.id, data, shouldSavePaymentMethod, hostActivity.exposeFullCardDetails)
                        .dispatch(it.outer.dispatcher)
                }

                // The cached billing address keeps only the postal code and country from the
                // card's address.
                val cachedAddress = PostalAddress.Builder()
                cachedAddress.postalCode = address?.postalCode
                cachedAddress.setCountry(address?.country)
                hostActivity.billingAddress = cachedAddress.build()
                val pm = hostActivity.layout.cardWidget.paymentMethodCard
                // A null card from the widget leaves any previously cached payment method card in
                // place.
                if (pm != null) hostActivity.paymentMethodCard = pm
            }
        } else {
            hostActivity.paymentMethodCard = null
            hostActivity.billingAddress = null
            hostActivity.eventSink?.also {
                CardChangeEvent(hostActivity.id, null, shouldSavePaymentMethod, hostActivity.exposeFullCardDetails)
                    .dispatch(it.outer.dispatcher)
            }
        }
    }

    override fun onMessage(message: Any?, reply: ReplySender) {
        // Each kind handles one channel. Any kind not listed falls to the app-setting branch at
        // the end.
        when (kind) {
            2 -> {
                val replyList = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                // The arguments come by position: relying-party id, user id, then the list of
                // accepted credential ids.
                val rpIdArg = args[0] as String?
                val userIdArg = args[1] as String?
                val allAcceptedCredentialIdsArg = args[2] as List<Any?>?
                val callback = CredentialReplyBridge(replyList, reply)
                val api = target as CredentialsApi
                try {
                    val request = JSONObject()
                    request.put("rpId", rpIdArg)
                    request.put("userId", userIdArg)
                    request.put("allAcceptedCredentialIds", JSONArray(allAcceptedCredentialIdsArg))
                    api.signalAcceptedCredentials(SignalRequest(request.toString()), callback)
                } catch (exception: JSONException) {
                    callback.fail(exception)
                }
            }
            7 -> {
                val api: AspectRatioStrategyBridge = target as AspectRatioStrategyHandler
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    // A fallback-auto aspect ratio rule is stored under the identifier chosen by
                    // the caller, so later messages can refer to it by that id.
                    api.registrar.instances.addDartInstance(identifierArg, AspectRatioRule.FALLBACK_AUTO)
                    // listOf(null) is the success envelope for a call that returns nothing.
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            8 -> {
                val api: RangeBridge = target as RangeHandler
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                val lowerArg = args[1] as Long
                val upperArg = args[2] as Long
                var wrapped: List<Any?>
                try {
                    api.registrar.instances.addDartInstance(
                        identifierArg,
                        Range(lowerArg.toInt(), upperArg.toInt())
                    )
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            9 -> {
                val host: FocusActionBuilderBridge = target as FocusActionBuilderHandler
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                val pointArg = args[1] as MeterPoint
                var wrapped: List<Any?>
                try {
                    // The new builder starts from the given metering point and is registered under
                    // the caller's identifier.
                    host.registrar.instances.addDartInstance(identifierArg, FocusAction.Builder(pointArg, 7))
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            10 -> {
                val host = target as CallbackBridge
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    (host.registrar as ProxyRegistrar).instances.addDartInstance(identifierArg, CallbackBridge.Callback(host))
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            11 -> {
                val host = target as RecordingBridge
                val args = message as List<Any?>
                val recordingArg = args[0] as ActiveRecording
                var wrapped: List<Any?>
                try {
                    // Stopping the active recording is the only action here, and the reply is the
                    // void success envelope.
                    host.stop(recordingArg)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ErrorConverter.wrapError(exception)
                }
                reply.send(wrapped)
            }
            else -> {
                val replyList = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val appNameArg = args[0] as String?
                val enabledArg = args[1] as Boolean?
                val result = SettingResultReply(replyList, reply)
                val completionSource = TaskCompletionSource<Any?>()
                // The setting is applied on the cached thread pool, and the task completes the
                // completion source when it finishes. The reply is sent from the completion
                // listener, so this method returns before any answer goes out.
                FlutterFirebasePlugin.cachedThreadPool.execute(AppSettingTask(appNameArg, enabledArg, completionSource, 2))
                val listener = ForwardingListener(result, 15)
                completionSource.task.addOnCompleteListener(listener)
            }
        }
    }

    override fun onFailure(event: Failure) {
        // The failure's string form becomes the error code and its details become the message; the
        // details slot stays null.
        val mResult = target as CallRouter.Response.ErrorSink
        val model = event.toString()
        val json = event.details()
        mResult.error(model, json, null)
    }

    /**
     * The completer is stored on the surface output so it can complete the close future later. The
     * returned string is the tag CallbackToFutureAdapter shows in that future's toString.
     */
    override fun attachCompleter(surface: CallbackToFutureAdapter.Completer<Any?>): Any {
        val output = (target as SurfaceOutputEntry)
        output.closeCompleter = surface
        return "SurfaceOutputImpl close future complete"
    }
    /**
     * The listener is given the target's current track list.
     */
    override fun deliver(result: PlayerListener) {
        result.onTracksChanged((target as PlaybackState).trackSelection.tracks)
    }
}
