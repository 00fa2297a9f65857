/*
 * Tests CallbackHandler, built from a target and an integer kind, in several unrelated roles.
 * These include channel messages through onMessage, card change events through e, future
 * functions, result and failure sinks, a future completer, a codec score and a player listener
 * dispatch. send puts the first reply into a blocking queue and waits for it, so a reply sent from
 * another thread is still seen. err takes the first element of an error reply, which these tests
 * expect to be the exception's class name.
 */
package app.dispatch

import android.util.Range
import androidx.concurrent.futures.CallbackToFutureAdapter
import camera.*
import capture.FocusAction
import capture.MeterPoint
import cardfield.CardChangeEvent
import cardfield.CardInputView
import channel.CallRouter
import codec.CodecDescriptor
import com.google.common.util.concurrent.Futures
import credentials.CredentialsApi
import failures.Failure
import handlers.ResultHandler
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PostalAddress
import playback.ListenerRegistry
import resolution.AspectRatioRule
import session.SessionHandle
import surfaces.SurfaceOutputEntry
import video.ActiveRecording

@RunWith(RobolectricTestRunner::class)
class CallbackHandlerTest {
    private fun send(target: Any, kind: Int, msg: Any?): Any? {
        val q = LinkedBlockingQueue<Any>()
        CallbackHandler(target, kind).onMessage(msg) { q.put(it) }
        // poll gives null if no reply comes within five seconds, so a missing reply fails an
        // assertion instead of hanging the test.
        return q.poll(5, SECONDS)
    }

    private fun err(target: Any, kind: Int, msg: Any?) = (send(target, kind, msg) as List<*>)[0]

    @Test
    fun cardChange() {
        val events = ArrayList<CardChangeEvent>()
        val v = CardInputView().apply {
            id = 3; exposeFullCardDetails = true
            eventSink = CardInputView.Sink(CardInputView.Owner { events.add(it) })
            cardInput.params = CardInputView.CardParams("4242424242424242", "123", 4, 2030, "American Express", PostalAddress("94107", "US"))
            layout.cardWidget.paymentMethodCard = "pm"
        }
        // With valid input and exposeFullCardDetails set, the event includes number and cvc, and
        // the brand "American Express" is reported as "AmericanExpress".
        CallbackHandler(v, 0).e(emptySet(), true)
        assertEquals(mapOf("expiryMonth" to 4, "expiryYear" to 2030, "last4" to "4242", "brand" to "AmericanExpress",
            "postalCode" to "94107", "country" to "US", "number" to "4242424242424242", "cvc" to "123"), events[0].data)
        assertEquals(listOf("94107", "US", "pm"), listOf(v.billingAddress.postalCode, v.billingAddress.country, v.paymentMethodCard))
        v.exposeFullCardDetails = false
        CallbackHandler(v, 0).e(emptySet(), true)
        assertFalse(events[1].data.containsKey("number") || events[1].data.containsKey("cvc"))
        // When the input is invalid, the event data is null and both paymentMethodCard and
        // billingAddress are cleared.
        CallbackHandler(v, 0).e(emptySet(), false)
        assertNull(events[2].data)
        assertNull(v.paymentMethodCard ?: v.billingAddress)
    }

    @Test
    fun signalAcceptedCredentials() {
        val api = CredentialsApi()
        // The message holds the relying party id, the user id and the accepted credential ids; the
        // stored signal JSON keeps them, so index 1 of the id array is "b".
        assertEquals(listOf(null), send(api, 2, arrayListOf("rp", "u1", listOf("a", "b"))))
        val json = JSONObject(api.signals.single().requestJson)
        assertEquals("rp u1 b", json.getString("rpId") + " " + json.getString("userId") + " " +
            json.getJSONArray("allAcceptedCredentialIds").getString(1))
    }

    @Test
    fun registersDartInstances() {
        val reg = ProxyRegistrar()
        val bridge = CallbackBridge(reg)
        val p = MeterPoint(0.5f, 0.5f, 0.1f)
        // Each handler registers its new object under the identifier in the first list element: 1
        // maps to FALLBACK_AUTO, 2 to Range(10, 30), 3 to a builder with p as its AWB point, and 4
        // to a callback bound to bridge.
        assertEquals(listOf(null), send(AspectRatioStrategyHandler(reg), 7, listOf(1L)))
        send(RangeHandler(reg), 8, listOf(2L, 10L, 30L))
        send(FocusActionBuilderHandler(reg), 9, listOf(3L, p))
        send(bridge, 10, listOf(4L))
        assertSame(AspectRatioRule.FALLBACK_AUTO, reg.instances.getInstance(1))
        assertEquals(Range(10, 30), reg.instances.getInstance(2))
        assertEquals(listOf(p), (reg.instances.getInstance(3) as FocusAction.Builder).build().awbPoints)
        assertSame(bridge, (reg.instances.getInstance(4) as CallbackBridge.Callback).api)
        // A range with lower bound 30 above upper bound 10 is rejected, and so is a second
        // registration under identifier 4.
        assertEquals("IllegalArgumentException", err(RangeHandler(reg), 8, listOf(5L, 30L, 10L)))
        assertEquals("IllegalArgumentException", err(bridge, 10, listOf(4L)))
    }

    @Test
    fun stopRecording() {
        val rec = ActiveRecording()
        assertEquals(listOf(null), send(RecordingBridge(), 11, listOf(rec)))
        assertTrue(rec.stopped)
        // Stopping a recording that is already stopped gives IllegalStateException.
        assertEquals("IllegalStateException", err(RecordingBridge(), 11, listOf(rec)))
    }

    @Test
    fun smallJobs() {
        val session = SessionHandle()
        val close = CallbackHandler(Futures.immediateFuture(session), 0).apply(null)
        session.close()
        // The future returned by apply completes only after the session is closed.
        assertTrue(close.isDone)
        val got = ArrayList<Any?>()
        CallbackHandler(ResultHandler { got.add(it) }, 0).onSuccess("r")
        CallbackHandler(CallRouter.Response.ErrorSink { c, m, _ -> got.add("$c/$m") }, 0).onFailure(Failure("E1", "d"))
        val entry = SurfaceOutputEntry()
        val closed = CallbackToFutureAdapter.getFuture(CallbackHandler(entry, 0))
        entry.closeCompleter.set(null)
        assertTrue(closed.isDone)
        val fmt = MediaFormatSpec("video/avc")
        // The score is 1 when the codec lists the spec's MIME type, 0 when it lists only other
        // types, and -1 when its type list is null.
        for (types in listOf(listOf("video/avc"), listOf("audio/aac"), null)) got.add(CallbackHandler(fmt, 0).score(CodecDescriptor("c", types)))
        val state = PlaybackState().apply { trackSelection.tracks = "t" }
        val reg = ListenerRegistry()
        reg.listeners.add(object : PlayerListener {
            override fun onTracksChanged(tracks: Any?) { got.add(tracks) }
            override fun onStateChanged(playbackState: Int, playWhenReady: Boolean) {}
        })
        // Dispatch passes state.trackSelection.tracks to onTracksChanged, which adds "t" as the
        // final expected entry.
        reg.send(CallbackHandler(state, 0))
        assertEquals(listOf("r", "E1/d", 1, 0, -1, "t"), got)
    }
}
