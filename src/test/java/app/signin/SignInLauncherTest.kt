/*
 * Tests the launcher that turns a sign-in response into an activity start. The session runs
 * executor work inline, so any error is already in errors when invoke returns.
 */
package app.signin

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import android.os.ResultReceiver
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import errors.FrameworkError
import identity.SignInResponse
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInLauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val errors = ArrayList<FrameworkError>()
    private val session = SignInSession(app, ResultReceiver(null), { it.run() }, object : SignInSession.Callback {
        override fun onResult(response: Any?) {}
        override fun onError(error: FrameworkError) { errors.add(error) }
    })
    private val response = SignInResponse(PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))

    @Test
    fun launchesHiddenActivity() {
        SignInLauncher(CancellationSignal(), session).invoke(response)
        // nextStartedActivity takes the next start that Robolectric recorded, and is null when no
        // activity was started.
        val i = shadowOf(app).nextStartedActivity
        assertEquals(HiddenActivity::class.java.name, i.component!!.className)
        assertEquals("BEGIN_SIGN_IN", i.getStringExtra("TYPE"))
        assertEquals(response.pendingIntent, i.getParcelableExtra<PendingIntent>("EXTRA_FLOW_PENDING_INTENT"))
    }

    @Test
    fun cancelledOrFailingLaunch() {
        SignInLauncher(CancellationSignal().apply { cancel() }, session).invoke(response)
        assertNull(shadowOf(app).nextStartedActivity)
        // With checkActivities(true), Robolectric makes startActivity throw
        // ActivityNotFoundException for an intent that nothing resolves, which drives the launch
        // into its failure path.
        shadowOf(app).checkActivities(true)
        SignInLauncher(CancellationSignal(), session).invoke(response)
        // single() also shows that the cancelled launch reported no error, and that the failed
        // start surfaced as type GET_UNKNOWN.
        assertEquals("GET_UNKNOWN", errors.single().type)
    }
}
