/*
 * Tests CallbackAdapter across sign-in failures, picture capture, face conversion and task
 * completion. Play Services Tasks or direct calls drive each adapter, and results reach recording
 * callbacks. The adapter's first constructor argument selects the role, and the second supplies
 * the sink or settings.
 */
package app.signin

import android.graphics.PointF
import android.graphics.Rect
import android.os.CancellationSignal
import api.ApiFailure
import camera.TaskCallback
import cameracore.CaptureSettings
import capture.CapturePipeline
import channels.EventSink
import com.google.android.gms.tasks.Tasks
import errors.FrameworkError
import facedetection.FaceConverter
import imaging.CaptureState
import imaging.ImageCaptureController
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plugin.TaskBridge
import vision.DetectedFace

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    /**
     * The option pairs become the first map of a single CaptureSettings inside a one-element list.
     */
    private fun settings(vararg o: Pair<Any, Any>) = arrayListOf(CaptureSettings(M.G0_2(hashMapOf(*o), hashMapOf())))

    @Test
    fun beginSignInFailure() {
        val errors = ArrayList<String>()
        val s = SignInSession(RuntimeEnvironment.getApplication(), null, { it.run() }, object : SignInSession.Callback {
            override fun onResult(response: Any?) {}
            override fun onError(error: FrameworkError) { errors.add(error.type + ": " + error.message) }
        })
        // Status 7 maps to GET_INTERRUPTED, while status 16 and non-API exceptions map to
        // GET_NO_CREDENTIALS. With a cancelled signal nothing is reported, so four failures yield
        // three errors.
        Tasks.forException<Any>(ApiFailure(ApiFailure.Status(7, "net"))).addOnFailureListener(CallbackAdapter(s, CancellationSignal()))
        CallbackAdapter(s, CancellationSignal()).onFailure(ApiFailure(ApiFailure.Status(16, "x")))
        CallbackAdapter(s, CancellationSignal()).onFailure(IllegalStateException("y"))
        CallbackAdapter(s, CancellationSignal().apply { cancel() }).onFailure(ApiFailure(ApiFailure.Status(8, "z")))
        val p = "During begin sign in, failure response from one tap: "
        assertEquals(listOf("GET_INTERRUPTED: ${p}7: net", "GET_NO_CREDENTIALS: ${p}16: x", "GET_NO_CREDENTIALS: ${p}y"), errors)
    }

    @Test
    fun takePicture() {
        val ctrl = ImageCaptureController()
        ctrl.holder.value = CaptureState(null)
        // A null pipeline gives a failed future, and the message is on its cause.
        val failed = CallbackAdapter(ctrl, settings()).apply(null)
        assertEquals("Failed to take picture: pipeline is not ready.", runCatching { failed.get() }.exceptionOrNull()!!.cause!!.message)
        val pipe = CapturePipeline()
        ctrl.holder.value = CaptureState(pipe)
        val f = CallbackAdapter(ctrl, settings(CaptureSettings.OPTION_QUALITY to 80, CaptureSettings.OPTION_ROTATION to 90)).apply(null)
        CallbackAdapter(ctrl, settings()).apply(null)
        // The first request carries quality 80 and rotation 90. The second gets the defaults of
        // 100 and 0.
        assertEquals(listOf(80, 90, 100, 0), pipe.processor.pending.flatMap { listOf(it.jpegQuality, it.rotation) })
        // Delivering an image completes the first request's future with that image.
        pipe.processor.onImage("img")
        assertEquals("img", f.get())
    }

    @Test
    fun faces() {
        val events = ArrayList<Any?>()
        val face = DetectedFace().apply {
            boundingBox = Rect(1, 2, 3, 4); headEulerAngleY = 5f; smilingProbability = 0f; rightEyeOpenProbability = 1f
            leftEyeOpenProbability = 1.5f; trackingId = 9; landmarks[11] = PointF(1f, 2f); contours[15] = listOf(PointF(3f, 4f))
        }
        Tasks.forResult(listOf(face, DetectedFace())).addOnSuccessListener(CallbackAdapter(FaceConverter(), EventSink { events.add(it) }))
        // The event is one list holding a map for each face.
        val (m, bare) = events.single() as List<Map<String, Any?>>
        assertEquals(mapOf("left" to 1, "top" to 2, "right" to 3, "bottom" to 4), m["rect"])
        assertEquals(listOf(5f, 0f, 1f, 9), listOf(m["headEulerAngleY"], m["smilingProbability"], m["rightEyeOpenProbability"], m["trackingId"]))
        // Landmark index 11 is reported as rightMouth, and contour 15 as rightCheek, with
        // coordinates widened to doubles.
        assertEquals(listOf(1.0, 2.0), (m["landmarks"] as Map<*, *>)["rightMouth"])
        assertEquals(listOf(listOf(3.0, 4.0)), (m["contours"] as Map<*, *>)["rightCheek"])
        // An unset face yields only rect, the three Euler angles, landmarks and contours.
        assertEquals(setOf("rect", "headEulerAngleX", "headEulerAngleY", "headEulerAngleZ", "landmarks", "contours"), bare.keys)
        // A left-eye probability of 1.5 is dropped, while 0 and 1 are kept.
        assertFalse(m.containsKey("leftEyeOpenProbability"))
    }

    @Test
    fun taskCompletion() {
        val got = ArrayList<Any?>()
        val cb = object : TaskCallback {
            override fun success(result: Any?) { got.add(result) }
            override fun error(error: Throwable) { got.add(error.message) }
        }
        Tasks.forResult("ok").addOnCompleteListener(CallbackAdapter(TaskBridge(), cb))
        Tasks.forException<Any>(Exception("no")).addOnCompleteListener(CallbackAdapter(TaskBridge(), cb))
        // Success passes the result on and failure passes the exception message, giving "ok" then
        // "no".
        assertEquals(listOf("ok", "no"), got)
    }
}
