/*
 * Checks that a cancellable action hands its credential to the session's executor instead of
 * calling back directly. The executor here only queues runnables, so nothing reaches onResult
 * until the test runs the queue itself.
 */
package app.signin

import android.os.Bundle
import android.os.CancellationSignal
import errors.FrameworkError
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import responses.CredentialData

@RunWith(RobolectricTestRunner::class)
class CancellableActionTest {
    @Test
    fun deliversCredentialOnExecutorUnlessCancelled() {
        val queued = ArrayList<Runnable>()
        val got = ArrayList<Any?>()
        val s = SignInSession(RuntimeEnvironment.getApplication(), null, { queued.add(it) }, object : SignInSession.Callback {
            override fun onResult(response: Any?) { got.add(response) }
            override fun onError(error: FrameworkError) {}
        })
        val data = CredentialData("t", Bundle())
        CancellableAction().invoke(CancellationSignal(), UseCaseSupportCheck(s, data, 0))
        // This call uses a signal that is already cancelled and a different credential, so its
        // absence from got after the queue runs shows it was dropped.
        CancellableAction().invoke(CancellationSignal().apply { cancel() }, UseCaseSupportCheck(s, CredentialData("u", null), 0))
        assertTrue(got.isEmpty())
        queued.forEach { it.run() }
        assertEquals(listOf(data), got)
    }
}
