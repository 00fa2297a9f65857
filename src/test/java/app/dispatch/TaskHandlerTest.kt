/*
 * Tests TaskHandler, built from a target and an integer kind, through its message, response,
 * future and listener entry points. send puts the first reply into a blocking queue and waits up
 * to five seconds for it. The tests cover aspect-ratio mapping, camera selector registration,
 * focus points, persistent recordings, resolution filter replies, waiting for a capture result
 * with a timeout, completer bridging and player state notices.
 */
package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.signin.ResultHandler
import callbacks.PendingCallback
import camera.*
import camera.AspectRatioOption.*
import camera2.CapturePipeline
import capture.*
import com.google.common.util.concurrent.SettableFuture
import io.flutter.plugin.common.BasicMessageChannel
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.TotalCaptureResultBuilder
import playback.ListenerRegistry
import resolution.AspectRatioRule
import video.PendingCapture

@RunWith(RobolectricTestRunner::class)
class TaskHandlerTest {
    private fun send(target: Any, kind: Int, msg: Any?): Any? {
        val q = LinkedBlockingQueue<Any>()
        TaskHandler(target, kind).onMessage(msg) { q.put(it) }
        return q.poll(5, SECONDS)
    }

    @Test
    fun aspectRatio() {
        // The first AspectRatioRule argument -1, 0, 1 and 2 maps to RATIO_DEFAULT, RATIO4TO3,
        // RATIO16TO9 and UNKNOWN.
        assertEquals(listOf(RATIO_DEFAULT, RATIO4TO3, RATIO16TO9, UNKNOWN).map { listOf(it) },
            listOf(-1, 0, 1, 2).map { send(Any(), 2, listOf(AspectRatioRule(it, 0))) })
    }

    @Test
    fun cameraSelector() {
        val reg = ProxyRegistrar()
        val api = CameraSelectorHandler(reg)
        val cam = CameraDetails("1", 0)
        // Each LensDirection is registered under its index as identifier; the first four expect
        // lens facing 0, 1, 2 and -1.
        LensDirection.values().forEachIndexed { i, d -> send(api, 3, listOf(i.toLong(), d, null)) }
        assertEquals(listOf(0, 1, 2, -1), (0..3).map {
            ((reg.instances.getInstance(it.toLong()) as LensSelector).filters.single() as LensSelector.FacingFilter).lensFacing
        })
        // With no direction but a camera, the selector gets a single filter that matches that
        // camera.
        assertEquals(listOf(null), send(api, 3, listOf(9L, null, cam)))
        assertSame(cam, ((reg.instances.getInstance(9) as LensSelector).filters.single() as MatchingCameraFilter).camera)
        // Sending identifier 9 again, with neither direction nor camera, gives
        // IllegalArgumentException.
        assertEquals("IllegalArgumentException", (send(api, 3, listOf(9L, null, null)) as List<*>)[0])
    }

    @Test
    fun focusPoint() {
        val p = MeterPoint(1f, 1f, 0f)
        val b = FocusAction.Builder(MeterPoint(0f, 0f, 0f), 1)
        // Kind 4 adds p to the builder as an auto-exposure point.
        assertEquals(listOf(null), send(Any(), 4, listOf(b, p, FocusMeteringMode.AE)))
        assertEquals(listOf(p), b.build().aePoints)
    }

    @Test
    fun persistentRecording() {
        val pc = PendingCapture()
        // The reply carries the same PendingCapture, now marked persistent.
        assertSame(pc, (send(Any(), 5, listOf(pc)) as List<*>)[0])
        assertTrue(pc.isPersistent)
    }

    @Test
    fun resolutionFilterReply() {
        val replies = ArrayList<Any?>()
        val cb = PendingCallback(ResultHandler(BasicMessageChannel.Reply<Any?> { replies.add(it) }, 2))
        // A three-element error list is passed through unchanged. Null becomes a channel-error
        // naming ResolutionFilter.pigeon_newInstance with empty details. [null] passes through as
        // success.
        TaskHandler(cb, 0).onResponse(listOf("E", "bad", null))
        TaskHandler(cb, 0).onResponse(null)
        TaskHandler(cb, 0).onResponse(listOf(null))
        assertEquals(listOf(listOf("E", "bad", null), listOf("channel-error", "Unable to establish connection on channel: " +
            "'dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance'.", ""), listOf(null)), replies)
    }

    @Test
    fun waitsForCaptureResult() {
        // The control runs its work inline on the calling thread.
        val control = CapturePipeline.Control({ it.run() }, null)
        val sched = Executors.newSingleThreadScheduledExecutor()
        // The timeout is in nanoseconds, 5_000_000_000 being five seconds. apply(true) waits for
        // the next capture result and returns it, then removes its listener.
        val f = TaskHandler(CapturePipeline.Stage(5_000_000_000, control, sched), 0).apply(true)
        val r = TotalCaptureResultBuilder.newBuilder().build()
        control.onCaptureResult(r)
        assertSame(r, f.get(1, SECONDS))
        assertTrue(control.listeners.isEmpty())
        // A 1_000_000 ns timeout is one millisecond, so the future resolves to null and the
        // listener is still removed.
        assertNull(TaskHandler(CapturePipeline.Stage(1_000_000, control, sched), 0).apply(true).get(5, SECONDS))
        assertTrue(control.listeners.isEmpty())
        // apply(false) finishes at once without leaving a listener.
        val off = TaskHandler(CapturePipeline.Stage(5_000_000_000, control, sched), 0).apply(false)
        assertTrue(off.isDone && control.listeners.isEmpty())
    }

    @Test
    fun voidFutureToCompleter() {
        val src = SettableFuture.create<String>()
        // The completer finishes with null once src completes; the value "x" is not passed on.
        val out = CallbackToFutureAdapter.getFuture(TaskHandler(src, 0))
        assertFalse(out.isDone)
        src.set("x")
        assertNull(out.get())
    }

    @Test
    fun playerStateNotice() {
        val got = ArrayList<Any>()
        val reg = ListenerRegistry()
        reg.listeners.add(object : PlayerListener {
            override fun onTracksChanged(tracks: Any?) {}
            override fun onStateChanged(playbackState: Int, playWhenReady: Boolean) { got.add("$playbackState $playWhenReady") }
        })
        // The state's playbackState 3 and playWhenReady true reach onStateChanged unchanged.
        reg.send(TaskHandler(PlaybackState().apply { playbackState = 3; playWhenReady = true }, 0))
        assertEquals(listOf("3 true"), got)
    }
}
