/*
 * Adapts several callback interfaces onto one class. Each instance holds a target object and a
 * caseId, and each override casts target to the type it needs. The methods that serve more than
 * one call site (apply, reply and onMessage) branch on caseId; the other methods assume a single
 * target type. Channel handlers decode the message as an argument list, run the call, and reply
 * with a one-element list on success or with an error list built from the thrown Throwable.
 * Flutter replies are turned back into success or error results on a stored callback, and
 * asynchronous steps are chained through ListenableFuture or Task listeners.
 */
package camerax.pigeon

import C3.ErrorReplies
import android.util.Log
import android.view.Surface

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.CodecFilterAdapter
import channels.ChannelErrors
import com.google.android.gms.tasks.Tasks
import io.flutter.plugin.common.BasicMessageChannel
import tasks.MultiArgRunnable
import camera.ImageProxyReply
import camera.PreviewApi
import camera.SurfaceProducerCallback
import camera.SurfaceResultHandler
import camera2.CapturePipeline
import cameracore.CameraPreview
import app.tasks2.CameraRuntime
import app.tasks2.SurfaceRequest
import app.tasks2.TaskRunnable
import camerax.ApiRegistrar
import camerax.CameraControlReply
import camerax.CameraProviderApi
import channels.ChannelMessage
import camerax.EventStream
import camerax.OrientationHandler
import camerax.OrientationManager
import camerax.ReplyCallback
import cardfield.CardFieldView
import concurrent.ExecutorProvider
import config.CacheTasksContinuation
import events.EventHandler
import functions.ValueFunction
import futures.AsyncTransform
import futures.ImmediateFutures
import lifecycle.CameraProvider
import L.x_2 as CompletionListener
import mappers.Mappers
import media.Message
import payment.PostalAddress as BillingAddress
import playback.PlaybackUpdate
import provider.EmptyResultException
import provider.ValueProvider
import remoteconfig.RemoteConfigProvider
import x3.ErrorConverter
import support.ListenerQueue
import text.StringSubstring

import com.google.common.util.concurrent.ListenableFuture
import com.stripe.android.view.q_2

import io.flutter.view.TextureRegistry

import java.util.concurrent.Executors

/**
 * Callback shared by several call sites; [caseId] selects which behaviour the
 * methods serving more than one of them run.
 */
class PigeonApiHandler(val target: Any, val caseId: Int) : ListenerQueue.ResultReceiver,
    CallbackToFutureAdapter.Resolver<Any?>, CameraPreview.SurfaceSupplier,
    AsyncTransform, q_2, EventStream.Listener, BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {
    /**
     * Stores only the surface producer as target, with case 3, which is the target type that
     * provideSurface casts to.
     */
    constructor(api: PreviewApi, surfaceProducer: TextureRegistry.SurfaceProducer) : this(
        surfaceProducer,
        3
    )

    /**
     * Registers a callback built from the request, then resizes the producer to the requested
     * resolution before fetching its surface, so the surface handed on already has that size. Each
     * call creates a new single-thread executor, on which the request reports its result to a
     * SurfaceResultHandler built for the same surface.
     */
    override fun provideSurface(request: SurfaceRequest) {
        val callback = SurfaceProducerCallback(request)
        val surfaceProducer = this.target as TextureRegistry.SurfaceProducer
        surfaceProducer.setCallback(callback)
        val resolution = request.resolution
        surfaceProducer.setSize(resolution.width, resolution.height)
        val surface: Surface = surfaceProducer.getSurface()
        request.provideSurface(
            surface,
            Executors.newSingleThreadExecutor(),
            SurfaceResultHandler(
                surface,
                0
            )
        )
    }

    /**
     * Case 4 forwards input to the wrapped function and casts its result. Every other case ignores
     * input and returns a new future whose resolver is a PigeonCallbackHandler built from the
     * pipeline task's camera control unit with case 14, so that resolver decides when the future
     * completes.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        when (this.caseId) {
            4 -> return (this.target as ValueFunction).apply(input) as ListenableFuture<*>
            else -> {
                val handler = (this.target as CapturePipeline.PipelineTask).cameraControl.controlUnit
                return CallbackToFutureAdapter.getFuture(
                    PigeonCallbackHandler(
                        handler,
                        14
                    )
                )
            }
        }
    }

    override fun dispatch(event: EventStream.Event?) {
        (this.target as EventHandler).handle(event)
    }

    /**
     * Pushes the held update into the listener that is passed in, so the target must be a
     * PlaybackUpdate and the listener a Message.
     */
    override fun bind(listener: Any?) {
        (listener as Message).onUpdate(this.target as PlaybackUpdate)
    }

    /**
     * Stores isValid, then writes three validity flags into cardDetails (number, CVC and expiry).
     * Each flag is computed by CardFieldView.fieldValidity from invalidFields and the matching
     * edit text. The brand is then taken from the number field, so these keys are refreshed on
     * every call, valid or not.
     */
    override fun e(invalidFields: Set<q_2.a_2>, isValid: Boolean) {
        val cardView = this.target as CardFieldView
        cardView.cardValid = isValid
        val inputValues = cardView.cardDetails
        val number = q_2.a_2.Number
        val details = cardView.binding
        inputValues["validNumber"] =
            CardFieldView.fieldValidity(invalidFields, number, details.cardNumberEditText)
        inputValues["validCVC"] =
            CardFieldView.fieldValidity(invalidFields, q_2.a_2.Cvc, details.cvcEditText)
        inputValues["validExpiryDate"] =
            CardFieldView.fieldValidity(invalidFields, q_2.a_2.Expiry, details.expiryDateEditText)
        inputValues["brand"] = Mappers.mapCardBrand(
            details.cardNumberEditText.getCardBrand()
        )
        // Only a valid state keeps a payment card and address. Otherwise both are set to null, so
        // nothing from an earlier valid state remains. In both branches onCardChanged runs after
        // all the map and field writes.
        if (isValid) {
            val paymentMethodCard = cardView.cardInputWidget.getPaymentMethodCard()
            if (paymentMethodCard != null) {
                cardView.paymentMethodCard = paymentMethodCard
                val addressBuilder = BillingAddress.Builder()
                // The postal code is read from the same cardDetails map, so it is whatever an
                // earlier write left under that key, or null.
                addressBuilder.postalCode = inputValues["postalCode"] as String?
                cardView.cardAddress = addressBuilder.build()
            } else {
                cardView.paymentMethodCard = null
                cardView.cardAddress = null
            }
            val cardParams = cardView.cardInputWidget.getCardParams()
            // With card parameters present, brand is overwritten from them and last4 comes from
            // StringSubstring.takeLastChars with 4 and the card number. Without them, both keys
            // are set to null, so callers cannot keep an outdated brand.
            if (cardParams != null) {
                inputValues["brand"] = Mappers.mapCardBrand(
                    cardParams.brand
                )
                inputValues["last4"] =
                    StringSubstring.takeLastChars(
                        4,
                        cardParams.number
                    )
            } else {
                inputValues["brand"] = null
                inputValues["last4"] = null
            }
            cardView.onCardChanged()
        } else {
            cardView.paymentMethodCard = null
            cardView.cardAddress = null
            cardView.onCardChanged()
        }
    }

    /**
     * Decodes the reply to a pigeon_newInstance call. Case 7 reports to the CameraControl callback
     * and every other case reports to the ImageProxy callback. A list of zero or one element
     * completes the callback with Unit, and any reply that is not a list is reported as a
     * channel-error.
     */
    override fun reply(result: Any?) {
        val target = this.target
        when (this.caseId) {
            7 -> {
                val controller = (target as CameraControlReply).callback
                if (result is List<*>) {
                    // A reply with more than one element carries an error: code, message, details.
                    if (result.size > 1) {
                        // An error list must have at least three elements, because index 2 is
                        // always read, although its value may be null.
                        val s = result[0] as String
                        val s2 = result[1] as String
                        val s3 = result[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(s, s2, s3),
                            "CameraControl",
                            controller
                        )
                    } else {
                        hh.CallbackResult.success(Unit, controller)
                    }
                } else {
                    // Null and every other non-list reply end here, with an empty details string
                    // and the name of the channel that was called.
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance'.",
                        "",
                        "CameraControl",
                        controller
                    )
                }
            }
            else -> {
                // Same decoding as case 7, but both success and errors go to the ImageProxy
                // callback.
                val imageProxyCallback = (target as ImageProxyReply).callback
                if (result is List<*>) {
                    // A reply with more than one element carries an error: code, message, details.
                    if (result.size > 1) {
                        val s4 = result[0] as String
                        val s5 = result[1] as String
                        val s6 = result[2] as String?
                        ErrorReplies.send(
                            ChannelMessage(
                                s4,
                                s5,
                                s6
                            ), "ImageProxy", imageProxyCallback
                        )
                    } else {
                        hh.CallbackResult.success(Unit, imageProxyCallback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ImageProxy.pigeon_newInstance'.",
                        "",
                        "ImageProxy",
                        imageProxyCallback
                    )
                }
            }
        }
    }

    /**
     * Every case reads message as a List, so the arguments are positional. Cases 8 and 10 and the
     * default case reply before returning, and they use reply!!, so they need a non-null reply.
     * Case 11 passes reply on and leaves the answer to a task listener.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>?) {
        when (this.caseId) {
            8 -> {
                val orientationHandler = this.target as OrientationHandler
                // Case 8 adds a new OrientationManager, built around the handler, to the
                // registrar's instance manager under the identifier that Flutter sent.
                val identifier = (message as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    (orientationHandler.registrar as ApiRegistrar).instanceManager.addInstance(
                        identifier,
                        OrientationManager(
                            orientationHandler
                        )
                    )
                    // A one-element list holding null is the success reply for a call that returns
                    // nothing; a thrown error becomes the list built by ErrorConverter.wrapError
                    // instead.
                    listOf(null)
                } catch (th: Throwable) {
                    ErrorConverter.wrapError(th)
                }
                reply!!.reply(wrapped)
            }
            10 -> {
                val providerApi = this.target as CameraProviderApi
                val args = message as List<*>
                val provider = args[0] as CameraProvider
                val useCases = args[1] as List<*>
                val wrapped: List<Any?> = try {
                    // Unbinds the given use cases from the provider; the result of the call is not
                    // part of the reply.
                    providerApi.unbind(provider, useCases)
                    listOf(null)
                } catch (th2: Throwable) {
                    ErrorConverter.wrapError(th2)
                }
                reply!!.reply(wrapped)
            }
            // Case 11 waits for both the fetched and the activated cache tasks of the named app's
            // remote config. It then runs CacheTasksContinuation on the config's executor. No
            // reply is sent in this method; resultHandler, which wraps reply, is passed to the
            // completion listener.
            11 -> {
                val appName = (message as List<*>)[0] as String
                val resultHandler = ReplyCallback(reply, 1)
                val provider = this.target as RemoteConfigProvider
                val remoteConfig = RemoteConfigProvider.instanceFor(appName)
                val task = remoteConfig.fetchedCache.get()
                val task2 = remoteConfig.activatedCache.get()
                val tasks = arrayOf(task, task2)
                // Tasks.whenAll completes only once both tasks have finished, whether they succeed
                // or fail, so the continuation starts with both settled.
                val allTasks = Tasks.whenAll(*tasks)
                val continuation = CacheTasksContinuation(remoteConfig, task, task2)
                allTasks.continueWithTask(remoteConfig.executor, continuation)
                    .addOnCompleteListener(CompletionListener(resultHandler, provider, 2))
            }
            else -> {
                // Default case: the provider's value is sent as a one-element list.
                val valueProvider = this.target as ValueProvider
                val wrapped: List<Any?> = try {
                    listOf(valueProvider.provide())
                } catch (th3: Throwable) {
                    // EmptyResultException is answered with three nulls instead of an error
                    // description. Any other throwable becomes a list of its simple class name,
                    // its toString and a string holding its cause and stack trace.
                    if (th3 is EmptyResultException) {
                        listOf(null, null, null)
                    } else {
                        listOf(
                            th3.javaClass.simpleName,
                            th3.toString(),
                            "Cause: " + th3.cause + ", Stacktrace: " + Log.getStackTraceString(
                                th3
                            )
                        )
                    }
                }
                reply!!.reply(wrapped)
            }
        }
    }

    /**
     * Shuts down the runtime's config loader, then releases the repository's cameras while holding
     * the repository lock. Once the chosen future finishes, a TaskRunnable on the camera executor
     * handles the completer. The returned string only labels the resulting future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val runtime = this.target as CameraRuntime
        runtime.configLoader.shutdown()
        val registry = runtime.cameraRepository
        val lock = registry.lock
        val future: ListenableFuture<*> = synchronized(lock) {
            // With no cameras, any pending deinit future is reused; otherwise
            // ImmediateFutures.NullValue.INSTANCE is used, so the listener below is still attached
            // to a future.
            if (registry.cameras.isEmpty()) {
                registry.deinitFuture ?: ImmediateFutures.NullValue.INSTANCE
            } else {
                var deinitFuture = registry.deinitFuture
                // The deinit future is created only once and stored on the repository, so a second
                // shutdown while cameras are still releasing gets the same future.
                if (deinitFuture == null) {
                    deinitFuture = CallbackToFutureAdapter.getFuture(PigeonHandler(registry, 2))
                    registry.deinitFuture = deinitFuture
                }
                // Cameras are copied into releasingCameras before their release starts, and the
                // live map is cleared afterwards. Each release future gets a MultiArgRunnable
                // listener on ExecutorProvider's executor, and all of this happens while the lock
                // is held.
                registry.releasingCameras.addAll(registry.cameras.values)
                for (camera in registry.cameras.values) {
                    camera.release().addListener(
                        MultiArgRunnable(
                            registry,
                            camera,
                            2
                        ), ExecutorProvider.executor()
                    )
                }
                registry.cameras.clear()
                deinitFuture
            }
        }
        // The completion listener is attached after the synchronized block has ended, so it is
        // added without holding the repository lock.
        future.addListener(
            TaskRunnable(
                runtime,
                completer,
                0
            ), runtime.cameraExecutor
        )
        return "CameraX shutdownInternal"
    }
}
