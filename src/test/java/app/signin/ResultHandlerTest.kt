/*
 * Exercises one result handler whose integer kind selects the delivery path. Kind 0 sends an error
 * to a sign-in session through the session's executor, kind 1 posts a scanner result to the main
 * looper, and kind 2 turns a Kotlin Result into a message-channel reply list.
 */
package app.signin

import android.os.Looper
import camera.ScannerChannel
import channel.ResultSink
import errors.FrameworkError
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultHandlerTest {
    @Test
    fun signInErrorOnExecutor() {
        val queued = ArrayList<Runnable>()
        val got = ArrayList<FrameworkError>()
        val s = SignInSession(RuntimeEnvironment.getApplication(), null, { queued.add(it) }, object : SignInSession.Callback {
            override fun onResult(response: Any?) {}
            override fun onError(error: FrameworkError) { got.add(error) }
        })
        val e = FrameworkError("T", "m")
        ResultHandler(s, 0).invoke(e)
        assertTrue(got.isEmpty())
        queued.single().run()
        assertEquals(listOf(e), got)
    }

    @Test
    fun scannerResult() {
        val ch = ScannerChannel()
        val got = ArrayList<Any?>()
        ch.pendingResult = ResultSink { got.add(it) }
        ResultHandler(ch, 1).invoke(listOf("code"))
        assertTrue(got.isEmpty())
        // Idling the main looper runs the posted delivery, which wraps the codes in a map under
        // the name "barcode" and then sets pendingResult back to null.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(mapOf("name" to "barcode", "data" to listOf("code"))), got)
        assertNull(ch.pendingResult)
    }

    @Test
    fun pigeonResult() {
        val replies = ArrayList<Any?>()
        val h = ResultHandler(BasicMessageChannel.Reply<Any?> { replies.add(it) }, 2)
        h.invoke(Result.success(Unit))
        h.invoke(Result.failure<Unit>(IllegalStateException("x")))
        // A success reply is a one-element list holding null. A failure reply starts with the
        // exception's simple class name and its toString, and any later elements are not checked.
        assertEquals(listOf(null), replies[0])
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: x"), (replies[1] as List<*>).take(2))
    }
}
