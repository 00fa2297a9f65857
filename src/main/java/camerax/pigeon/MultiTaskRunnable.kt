/*
 * Packs many unrelated small jobs into one Runnable. Each instance holds two untyped operands, and
 * caseId picks the branch that casts them and does the work when run is called. Most branches just
 * forward the second operand to a method on the first. A few hold real logic: reconciling a
 * pending-update counter, swapping a pending completer, converting a postview image, building a
 * camera description map for a method channel, driving a read-and-encode recording loop, and
 * compressing image bytes. Callers must pair caseId with operands of exactly the types its branch
 * casts, or run throws ClassCastException. Any caseId outside 0 to 19 falls to the last branch,
 * which treats the operands as an input stream and an output stream.
 */
package camerax.pigeon

import A8.f9_2
import B3.M0_2
import B3.p0_2
import B3.l0_2
import M.g1_2
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaFormat
import android.os.Process
import android.os.StrictMode
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import d0.G_2
import deferred.CancellationRunnable
import hh.CallbackResult
import interop.CompletionRunnable
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import org.apache.tika.embedder.ExternalEmbedder
import tasks.FutureListenerRunnable
import tasks.OutputRunnable
import z2.f_2

/** Runs one of several small callbacks; [caseId] selects which one. */
class MultiTaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val player = first as l0_2
                val update = second as p0_2.e_2
                // Subtracts the update's count c from the counter E, and the reconciliation below
                // runs only when E reaches exactly 0. For example, E of 3 and c of 2 leave E at 1,
                // so nothing beyond the d/F/G latch happens.
                player.E -= update.c
                val pendingOperations = player.E
                // When the update carries d, its e is kept in F and G is set. The flag therefore
                // survives across updates until a later update brings E to 0.
                if (update.d) {
                    player.F = update.e
                    player.G = true
                }
                if (pendingOperations == 0) {
                    val timeline = update.b.a
                    // e0 and f0 are reset to -1 and 0 only when p() is false for the player's
                    // current timeline but true for the incoming one.
                    if (!player.d0.a.p() && timeline.p()) {
                        player.e0 = -1
                        player.f0 = 0L
                    }
                    if (!timeline.p()) {
                        val timelines = Arrays.asList(*(timeline as M0_2).i)
                        // x3.a_2.f receives the check that the new timeline yields exactly one
                        // entry per element of player.p. Each entry then replaces the b field of
                        // the element at the same index.
                        x3.a_2.f(timelines.size == player.p.size)
                        for (index in 0 until timelines.size) {
                            (player.p[index] as l0_2.c_2).b = timelines[index] as u3.A_2
                        }
                    }
                    var changed = true
                    val positionUs: Long
                    // changed stays true only when G is set and the update's period id b or
                    // position d differs from player.d0; otherwise the fixed constant is passed as
                    // the position. When changed, and p() and b() are both false, the position is
                    // the start position plus the offset e that timeline.g writes into player.o.
                    // For example, a start of 2000000 plus an offset of 500000 gives 2500000.
                    if (player.G) {
                        if (update.b.b == player.d0.b && update.b.d == player.d0.s) {
                            changed = false
                        }
                        if (changed) {
                            if (!timeline.p() && !update.b.b.b()) {
                                val info = update.b
                                val periodId = info.b
                                val startPositionUs = info.d
                                val uid = periodId.a
                                val period = player.o
                                timeline.g(uid, period)
                                positionUs = startPositionUs + period.e
                            } else {
                                positionUs = update.b.d
                            }
                        } else {
                            positionUs = -9223372036854775807L
                        }
                    } else {
                        changed = false
                        positionUs = -9223372036854775807L
                    }
                    // G is cleared before D is called, so a latched flag is reported with only one
                    // reconciliation.
                    player.G = false
                    player.D(update.b, 1, changed, player.F, positionUs, -1)
                }
            }
            1 -> {
                val owner = first as D3.q_2
                x3.C_2.a_6
                owner.b.`this$0`.s.k(second as String)
            }
            2 -> {
                // Any completer still held in g is failed with the "updated with new options"
                // error before the new one is stored, so g holds at most one completer. b is set
                // to true first and is cleared only when a is true, after the update future has
                // been chained to run CompletionRunnable on executor d.
                val completer = second as CallbackToFutureAdapter.Completer<Any?>
                val control = first as E.c_2
                control.b = true
                val error = F.m_2.a_2("Camera2CameraControl was updated with new options.")
                val previous = control.g
                if (previous != null) {
                    previous.setException(error)
                    control.g = null
                }
                control.g = completer
                if (control.a) {
                    val cameraControl = control.c
                    Q.j_2.f(CallbackToFutureAdapter.getFuture<Any?>(AsyncResolver(cameraControl, 12))).f(CompletionRunnable(control, 0), control.d)
                    control.b = false
                }
            }
            3 -> {
                val callback = first as MethodChannel.Result
                val value = second as Lg.c_2
                // width and height are nested under "size"; every other value is copied from value
                // as read, with no conversion.
                val size = mapOf("width" to value.a, "height" to value.b)
                val reply = mapOf("textureId" to value.g, "size" to size, "naturalDeviceOrientation" to value.c, "handlesCropAndRotation" to value.e, "sensorOrientation" to value.d, "currentTorchState" to value.f, "numberOfCameras" to value.h, "cameraDirection" to value.i)
                callback.success(reply)
            }
            4 -> {
                val node = first as L.D_2
                val packet = second as L.D_2.b_2
                // postviewOutput is taken before the try block. If any exception is thrown, the
                // packet's a() is closed and the failure is logged, and no bitmap is posted.
                val postviewOutput = packet.b()
                try {
                    val image = node.e.a(packet) as W.m_2
                    val format = image.e()
                    // Only the three format codes listed in the message pass, and Dh.c_2.l
                    // receives that message together with the result of the check.
                    val supported = format == 35 || format == 256 || format == 4101
                    Dh.c_2.l("Postview only supports to convert YUV, JPEG and JPEG_R format image to the postview output bitmap. Image format: " + format, supported)
                    val bitmap = node.l.e(image) as Bitmap
                    f9_2.m().execute(OutputRunnable(postviewOutput, bitmap, 3))
                } catch (e: Exception) {
                    packet.a().close()
                    F.f0_2.d("ProcessingNode", "process postview input packet failed.", e)
                }
            }
            5 -> (first as L2.d_2).f().a(second as z2.n_2)
            6 -> {
                val observer = (first as Map.Entry<*, *>).key as M.E0_2.a_2<Any?>
                val result = second as M.z0_2.a_2
                observer.a(result.a)
            }
            7 -> {
                val callback = (first as O2.e_2).f
                // A null error is replaced by a z2.j_2 built from "No provider data returned", so
                // callback.a always receives a non-null value.
                val error = second as f_2?
                callback.a(error ?: z2.j_2("No provider data returned"))
            }
            // Completes the completer with null first, then cancels the other future with
            // interruption allowed.
            8 -> {
                (first as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (second as ListenableFuture<*>).cancel(true)
            }
            9 -> {
                // The ObjectRef's element is read when run executes, not when the runnable was
                // created, so the latest assignment is the one delivered.
                val value = (second as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                (first as y2.n_2<*, Any?>).a(value)
            }
            10 -> {
                val queue = first as V9.q_2
                val event = second as ua.b_2
                // Both checks happen under the queue's lock. While b is null, events are buffered
                // in a; once b exists, event.get() is added to it directly.
                synchronized(queue) {
                    if (queue.b == null) {
                        queue.a.add(event)
                    } else {
                        queue.b!!.add(event.get())
                    }
                }
            }
            11 -> {
                val factory = first as W9.a_2
                // The factory's thread priority and its optional StrictMode thread policy are
                // applied to the current thread before the wrapped runnable runs, so both settings
                // are in force for that runnable.
                Process.setThreadPriority(factory.c)
                val threadPolicy = factory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (second as Runnable).run()
            }
            12 -> (first as X3.d_2.a_2).`this$0`.g.a(second as u3.I_2)
            13 -> {
                val controller: androidx.fragment.app.M_2 = first as androidx.fragment.app.e_2
                val operation = second as androidx.fragment.app.M_2.c_2
                controller.a(operation)
            }
            14 -> {
                val recorder = first as fc.e_2
                val controller = recorder.b
                val latch = second as CountDownLatch
                // Setup creates the encoder and reader from config and starts reading. It then
                // marks running in e, clears paused, releases resumeSignal and reports RECORD, and
                // finally counts the latch down so a waiting caller can proceed.
                try {
                    val encoderFactory = recorder.d()
                    val config = recorder.a
                    val created = encoderFactory.e(config, recorder)
                    val encoder = created.C as dc.b_2?
                    val format = created.D as MediaFormat
                    val reader = ac.c_2(config, format)
                    recorder.c = reader
                    reader.a.startRecording()
                    recorder.d = encoder
                    encoder!!.a()
                    recorder.e.set(true)
                    val paused = recorder.f
                    paused.set(false)
                    val resumeSignal = recorder.g
                    resumeSignal.release()
                    controller.a.c(ac.e_2.RECORD)
                    latch.countDown()
                    // The loop continues while recorder.c() is true. When paused, it reports PAUSE
                    // and blocks in resumeSignal.acquire() until another release, and empty
                    // buffers are skipped rather than encoded.
                    while (recorder.c()) {
                        // While paused, wait until the semaphore is released again.
                        if (recorder.d != null && paused.get()) {
                            controller.a.c(ac.e_2.PAUSE)
                            resumeSignal.acquire()
                            continue
                        }
                        val buffer = recorder.c!!.a()
                        if (buffer.isEmpty()) {
                            continue
                        }
                        recorder.d!!.encode(buffer)
                    }
                } catch (e: Exception) {
                    // Any exception from setup or from the loop goes to controller.j. The finally
                    // block counts the latch down again, which releases a waiter even when setup
                    // threw before the first countDown, and then calls recorder.e().
                    controller.j(e)
                } finally {
                    latch.countDown()
                    recorder.e()
                }
            }
            15 -> {
                val value = (first as g0.f_2).t
                (second as G_2.c).`val$b`.g0 = value
            }
            16 -> {
                val future = first as Q.b_2<*, *>
                val callback = second as (Any?) -> Any?
                try {
                    // Blocks on future.get(). An interrupt or an execution failure is reported as
                    // a failure through the same callback, and other exceptions are not caught
                    // here.
                    CallbackResult.success(future.get() as c0.e_2, callback)
                } catch (e: InterruptedException) {
                    CallbackResult.failure(e, callback)
                } catch (e: ExecutionException) {
                    CallbackResult.failure(e, callback)
                }
            }
            17 -> {
                val context = second as Context
                val task = first as i6.b_2
                // Arguments are read by position: bytes, width, height, quality, extra rotation,
                // the read-EXIF flag, format index, the keep-EXIF flag and sample size.
                val args = task.e.arguments as List<Any>
                val bytes = args[0] as ByteArray
                var width = args[1] as Int
                var height = args[2] as Int
                val quality = args[3] as Int
                val rotate = args[4] as Int
                val readExifRotation = args[5] as Boolean
                val formatIndex = args[6] as Int
                val keepExif = args[7] as Boolean
                val sampleSize = args[8] as Int
                var exifRotation = 0
                if (readExifRotation) {
                    try {
                        // If reading the EXIF data fails, the error is ignored and exifRotation
                        // stays 0.
                        exifRotation = g3.a_2(ByteArrayInputStream(bytes)).m()
                    } catch (e: Exception) {
                    }
                }
                // Width and height are swapped for images rotated by 90 or 270 degrees.
                val targetHeight: Int
                // With width 800 and height 600, an EXIF rotation of 0 passes 800 then 600 to the
                // compressor, while 90 passes 600 then 800. The variables height and targetHeight
                // only name these two argument slots.
                if (exifRotation != 90 && exifRotation != 270) {
                    targetHeight = height
                    height = width
                } else {
                    targetHeight = width
                }
                // A format index with no registered compressor logs a message and answers null
                // instead of throwing.
                val compressor = l6.a_2.a.get(formatIndex)
                if (compressor == null) {
                    Gg.g_2.C("No support format.")
                    task.a(null)
                } else {
                    // The total angle is the requested rotation plus the EXIF rotation, so 90 plus
                    // 90 gives 180.
                    val angle = rotate + exifRotation
                    val stream = ByteArrayOutputStream()
                    try {
                        compressor.a(context, bytes, stream, height, targetHeight, quality, angle, keepExif, sampleSize)
                        task.a(stream.toByteArray())
                    } catch (e: Exception) {
                        // The stack trace is printed only when h6.a_2.E is true. The task still
                        // receives null, and the stream is closed in every case.
                        if (h6.a_2.E) {
                            e.printStackTrace()
                        }
                        task.a(null)
                    } finally {
                        stream.close()
                    }
                }
            }
            18 -> {
                val provider = first as k0.s_2.b_2
                val state = provider.b
                val active = f0.c_2.a_2.ACTIVE
                val completer = second as CallbackToFutureAdapter.Completer<Any?>
                // Only an ACTIVE provider goes on: the owner's future is forwarded into completer,
                // and cancelling completer runs CancellationRunnable. The future is also tracked
                // in provider.c, and FutureListenerRunnable runs on owner.i when it finishes.
                // INACTIVE and any other state fail completer with an IllegalStateException.
                if (state == active) {
                    val owner = provider.`this$0`
                    val future: ListenableFuture<*> = owner.a()
                    Q.j_2.g(future, completer)
                    completer.addCancellationListener(CancellationRunnable(provider, future, 11), f9_2.e())
                    provider.c.add(future)
                    future.addListener(FutureListenerRunnable(provider, future, 7), owner.i)
                } else if (state == f0.c_2.a_2.INACTIVE) {
                    completer.setException(IllegalStateException("BufferProvider is not active."))
                } else {
                    completer.setException(IllegalStateException("Unknown state: " + provider.b))
                }
            }
            19 -> {
                val camera = first as y.w_2
                val useCaseId = second as String
                // Clears the use case's flag f, and the entry is removed only when e is also
                // false. An unknown id is ignored, and camera.L() runs in every case.
                camera.v("Use case " + useCaseId + " INACTIVE", null)
                val attachInfo = camera.C.b
                if (attachInfo.containsKey(useCaseId)) {
                    val useCaseState = attachInfo.get(useCaseId) as g1_2.a_2
                    useCaseState.f = false
                    if (!useCaseState.e) {
                        attachInfo.remove(useCaseId)
                    }
                }
                camera.L()
            }
            else -> ExternalEmbedder.a(first as InputStream, second as OutputStream)
        }
    }
}
