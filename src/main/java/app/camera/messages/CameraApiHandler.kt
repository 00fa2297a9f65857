/*
 * Bundles several unrelated callbacks in one object: the interface method being called decides
 * what type [delegate] is cast to, and onMessage and attachCompleter also branch on [selector].
 * The message handlers read a positional argument list, call into the cast delegate and answer
 * through the reply. The answer is a one-element success list or an error list, except in two
 * branches that reply later from a future or task listener. The other overrides pass a value or a
 * call straight to the delegate. If the delegate is not the type an entry point expects, that
 * entry point throws a ClassCastException at the cast.
 */
package app.camera.messages

import M.B0_2
import M.G0_2
import M.R0_2
import M.d0_2
import M.q0_2
import M.t0_2
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.stripe.android.view.StripeEditText
import executors.SequentialExecutor
import functions.Supplier
import hh.D_2
import hh.I1_2
import hh.L1_2
import hh.P0_2
import hh.ReplyWrapper
import hh.X0_2
import hh.k1_2
import hh.u0_2
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.camerax.SystemServicesManager
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.view.TextureRegistry
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import x3.ErrorConverter
import y.B_2
import y.T_2

/** Callback object that runs one of several small handlers, picked by [selector]. */
class CameraApiHandler(
    val delegate: Any?,
    val selector: Int,
) :
    D6.b_2.a_2,
    StripeEditText.a_2,
    Supplier,
    OnSuccessListener<Any?>,
    aa.b_2,
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    ui.b_2,
    CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Stores the observer as the delegate with selector 5, so that c() can later cast it back to
     * the same function type and remove it.
     */
    constructor(observer: Function2<*, *, *>) : this(observer, 5)

    /**
     * Passes the input string to the brand member of the delegate's widget and does not look at
     * selector.
     */
    override fun a(input: String) {
        val widget = this.delegate as com.stripe.android.view.m_2
        widget.brand.u(input)
    }

    /**
     * Passes the successful task value to the delegate unchanged.
     */
    override fun onSuccess(value: Any?) {
        (this.delegate as Hg.f_2).c(value)
    }

    /**
     * This only works when the delegate holds a Function2, as set by the secondary constructor.
     * The minus operator assigns a new collection without the observer to g instead of changing
     * the old one in place.
     */
    fun c() {
        val observer = this.delegate as Function2<*, *, *>
        // Removes the observer from the shared list while holding its lock.
        synchronized(W0.k_2.b) { W0.k_2.g = W0.k_2.g - observer }
    }

    /**
     * Registers the handler with the proxy's current b member. While b is still an aa.c_2, the
     * handler is also added to proxy.c. Holding the proxy's lock keeps the type check, the add and
     * the registration together relative to other code that synchronizes on the same proxy.
     */
    override fun d(handler: aa.a_2?) {
        val proxy = this.delegate as X9.a_2
        synchronized(proxy) {
            if (proxy.b is aa.c_2) {
                proxy.c.add(handler)
            }

            proxy.b.d(handler)
        }
    }

    /**
     * Ignores the argument and returns the delegate itself.
     */
    override fun e(argument: wi.c_2): Any {
        return (this.delegate as wi.d_2)
    }

    /**
     * If the reply is null, or getBoolean throws a JSONException because "handled" is missing or
     * not a boolean, the flag stays false and is passed on as unhandled. A non-JSONObject reply is
     * not caught and fails at the cast.
     */
    override fun reply(reply: Any?) {
        var handled = false
        if (reply != null) {
            try {
                handled = (reply as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e)
            }
        }
        ((this.delegate as Ba.z_2).D as Og.F_2.b_2.a_2).a(handled)
    }

    /**
     * Each branch reads its arguments by position, so the sender must keep this order. The casts
     * run before each try block, so a malformed list throws from onMessage instead of turning into
     * an error reply.
     */
    override fun onMessage(input: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (this.selector) {
            // Does not reply here. The listener added to the returned future runs on the main
            // executor and answers through resultCallback once the future completes.
            8 -> {
                val args = input as List<Any?>
                val cameraControl = args[0] as Camera2CameraControl
                val options = args[1] as CaptureRequestOptions
                val resultCallback = ReplyWrapper(reply, 0)
                val api: P0_2 = this.delegate as hh.g_2
                val future: ListenableFuture<*> = cameraControl.addCaptureRequestOptions(options)
                val futureCallback = Bg.q_2(resultCallback, 2)
                val mainExecutor: Executor = api.a.g.mainExecutor
                future.addListener(M9.c_2.a_2(future, futureCallback), mainExecutor)
                return
            }
            // Long.toInt keeps only the low 32 bits. For example, a width of 4294967297 becomes 1
            // in the Size passed to api.a.c.a.
            9 -> {
                val api: X0_2 = this.delegate as hh.v_2
                val args = input as List<Any?>
                val identifier = args[0] as Long
                val width = args[1] as Long
                val height = args[2] as Long
                // Any failure becomes an error list built by ErrorConverter.wrapError. Success replies
                // with a single null.
                val wrapped: List<Any?> =
                    try {
                        api.a.c.a(identifier, Size(width.toInt(), height.toInt()))
                        listOf(null)
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // Each null option is left out of the config. Only the options that were supplied are
            // written before the config is wrapped, passed to t0_2.K, and the new ImageAnalysis is
            // stored under identifier.
            10 -> {
                val api: k1_2 = this.delegate as u0_2
                val args = input as List<Any?>
                val identifier = args[0] as Long
                val resolutionSelector = args[1] as ResolutionSelector?
                val targetRotation = args[2] as Long?
                val targetFpsRange = args[3] as Range<*>?
                val outputImageFormat = args[4] as Long?
                val wrapped: List<Any?> =
                    try {
                        val instanceManager: D_2 = api.a.c
                        val config: B0_2 = ImageAnalysis.c_2().a
                        if (resolutionSelector != null) {
                            config.Y(t0_2.s, resolutionSelector)
                        }
                        if (targetRotation != null) {
                            config.Y(t0_2.l, targetRotation.toInt())
                        }
                        if (outputImageFormat != null) {
                            config.Y(q0_2.R, outputImageFormat.toInt())
                        }
                        // The fps range goes in as a Camera2 capture-request option with
                        // ALWAYS_OVERRIDE, not through the Y calls used for the other settings.
                        if (targetFpsRange != null) {
                            config.X(
                                x.a_2.U(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE),
                                d0_2.b_2.ALWAYS_OVERRIDE,
                                targetFpsRange,
                            )
                        }
                        val analysisConfig = q0_2(G0_2.U(config))
                        t0_2.K(analysisConfig)
                        instanceManager.a(identifier, ImageAnalysis(analysisConfig))
                        listOf(null)
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // Replies with the id of a new manually managed surface producer. The cast to
            // FlutterRenderer is inside the try, so a registry of another type comes back as an
            // error list.
            11 -> {
                val api = this.delegate as L1_2
                val args = input as List<Any?>
                val preview = args[0] as Preview
                val systemServicesManager = args[1] as SystemServicesManager
                val wrapped: List<Any?> =
                    try {
                        val textureRegistry: TextureRegistry = api.a.f
                        val lifecycle = TextureRegistry.SurfaceLifecycle.manual
                        val producer: TextureRegistry.SurfaceProducer =
                            (textureRegistry as FlutterRenderer).createSurfaceProducer(lifecycle)
                        preview.J(I1_2(api, producer, systemServicesManager))
                        // This entry, keyed by the preview, is what CameraEventHandler's release
                        // branch removes and releases. Without it, that branch replies with an
                        // IllegalStateException error.
                        api.c.put(preview, producer)
                        listOf(producer.id())
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // Replies with the selector's a field wrapped in a one-element list.
            12 -> {
                val resolutionSelector = (input as List<Any?>)[0] as ResolutionSelector
                val wrapped: List<Any?> =
                    try {
                        listOf(resolutionSelector.a)
                    } catch (e: Throwable) {
                        ErrorConverter.wrapError(e)
                    }
                reply.reply(wrapped)
                return
            }
            // The plugin work runs on the Firebase cached thread pool and completes taskSource.
            // The completion listener sends the reply, so onMessage returns before any answer
            // exists. firstValue may be null.
            13 -> {
                val args = input as List<Any?>
                val firstValue = args[0] as String?
                val result = camerax.ReplyCallback(reply, 2)
                val plugin = this.delegate as ih.m_2
                val taskSource = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(Dg.q_2(plugin, firstValue, taskSource, 2))
                val task = taskSource.task
                task.addOnCompleteListener(L.x_2(plugin, result, 1))
                return
            }
            else -> {
                // This branch formats its errors itself in the catch below instead of using
                // ErrorConverter.wrapError.
                val api = this.delegate as ph.C_2
                val args = input as List<Any?>
                val value = args[0] as Boolean
                val wrapped: List<Any?> =
                    try {
                        api.E.a = value
                        listOf(null)
                    } catch (e: Throwable) {
                        // ph.d_2 replies with its code, message and details. Any other error yields its class name,
                        // its text, and its cause with stack trace.
                        if (e is ph.d_2) {
                            listOf(e.code, e.message, e.details)
                        } else {
                            listOf(
                                e.javaClass.simpleName,
                                e.toString(),
                                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e),
                            )
                        }
                    }
                reply.reply(wrapped)
                return
            }
        }
    }

    /**
     * Calls the wrapped supplier on every get and returns C from whatever it yields. Nothing is
     * cached.
     */
    override fun get(): Any? {
        val provider = this.delegate as Supplier
        return (provider.get() as jd.k_2).C
    }

    /**
     * Returns the delegate's c() result directly.
     */
    override fun h(): Any? {
        return (this.delegate as C6.c_2).c()
    }

    /**
     * The returned string only labels the future. The completer is settled either right here or
     * later by a callback.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (this.selector) {
            // Builds one combined CameraDevice.StateCallback and opens the camera with it on the
            // camera's sequential executor. Settling the completer after the open is left to the
            // y.u_2 callback in that list. A z.a_2 or a RuntimeException thrown by the open is
            // logged and fails the completer at once.
            16 -> {
                val camera = this.delegate as y.w_2
                try {
                    val sessionConfig: R0_2 = camera.C.b().b()
                    // Copying into a new ArrayList means that adding the two extra callbacks does
                    // not change sessionConfig.c.
                    val callbacks = ArrayList<Any?>(sessionConfig.c)
                    callbacks.add(camera.e0.f)
                    callbacks.add(y.u_2(camera, completer))
                    val cameraManager: z.m_2 = camera.D
                    val cameraId: String = camera.L.a
                    val executor: SequentialExecutor = camera.E_3
                    val callback: CameraDevice.StateCallback = T_2.a(callbacks)
                    cameraManager.a.b(cameraId, executor, callback)
                } catch (e: z.a_2) {
                    camera.v("Unable to open camera for configAndClose: " + e.message, e)
                    completer.setException(e)
                } catch (e: RuntimeException) {
                    camera.v("Unable to open camera for configAndClose: " + e.message, e)
                    completer.setException(e)
                }
                return "configAndCloseTask"
            }
            else -> {
                // Always completes with null. Only when e.j() is true does it first log and call
                // a.u(2).
                val screenFlashTask = this.delegate as B_2.g_2
                if (!screenFlashTask.e.j()) {
                    completer.set(null)
                } else {
                    F.f0_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    screenFlashTask.a.u(2)
                    completer.set(null)
                }
                return "EnableTorchInternal"
            }
        }
    }
}
