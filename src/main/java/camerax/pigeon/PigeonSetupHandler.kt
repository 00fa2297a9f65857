/*
 * A second multi-purpose callback: each override casts the held target to the type it needs, and
 * onMessage branches on caseId to serve several Flutter channel calls (torch, orientation
 * tracking, image planes, unbinding and remote-config settings). apply builds a future that waits
 * for a camera result with a timeout, and reply decodes UseCase newInstance replies. The remaining
 * overrides forward to their target or test against it. Synchronous channel cases reply with a
 * value or null in a one-element list, or with an ErrorConverter list on failure; the torch and
 * settings cases reply from asynchronous listeners.
 */
package camerax.pigeon

import C3.ErrorReplies
import android.view.View

import androidx.camera.core.ImageProxy

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.CodecFilterAdapter
import app.camera.ResultChecker
import channels.ChannelErrors
import camera.ReplyAdapter
import camera2.CapturePipeline
import cameraimpl.CameraController
import camerax.ApiRegistrar
import camerax.CameraControlApi
import camerax.CameraControlHandler
import channels.ChannelMessage
import camerax.OrientationListener
import camerax.OrientationManager
import camerax.ReplyHandler
import camerax.UseCaseReply
import codec.CodecInfo
import codec.CodecSelector
import com.google.android.gms.tasks.Tasks
import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedType
import config.ConfigSettings
import config.SettingsUpdateCallable
import functions.ValueConsumer
import futurecallbacks.FutureCallbacks
import futures.AsyncTransform
import futures.TimeoutResolver
import handlers.SettingsCompletionListener
import hosting.HostBinder
import hostui.Host
import hostui.HostController
import io.flutter.plugin.common.BasicMessageChannel
import lifecycle.CameraProvider
import media.Frame
import media.Message
import media.TrackFormat
import remoteconfig.PigeonSettings
import remoteconfig.RemoteConfigProvider
import resultcallbacks.ResultCallback
import runnables.RemoveListenerTask
import x3.ErrorConverter
import support.ListenerQueue
import taskutil.TaskHandler
import views.ViewMatcher

import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * Callback shared by several call sites; [caseId] selects which behaviour the
 * methods serving more than one of them run.
 */
class PigeonSetupHandler(val target: Any, val caseId: Int) : ListenerQueue.ResultReceiver,
    ComponentCreator, ViewMatcher.ResponseListener,
    TaskHandler, CodecSelector.Scorer, BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, HostBinder.HostAction, AsyncTransform {
    /**
     * Registers a ResultListener built with ResultChecker 13 on the camera control, and schedules
     * RemoveListenerTask on the control's executor for when the listener's delegate future
     * completes. It returns a future in which a TimeoutResolver wraps that future using the task's
     * scheduler and the timeout in milliseconds.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        val checker = ResultChecker(13)
        val task = this.target as CapturePipeline.PipelineTask
        val scheduler = task.scheduler
        val timeoutNanos = CapturePipeline.PipelineTask.timeoutNanos
        // TimeUnit conversion truncates: 2_500_000 ns becomes 2 ms, and any value under 1_000_000
        // ns becomes 0.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
        val listener = CapturePipeline.ResultListener(checker)
        val cameraControl = task.cameraControl
        cameraControl.addResultListener(listener)
        val removeListener = RemoveListenerTask(cameraControl, listener, 8)
        val future = listener.future
        future.delegate.addListener(removeListener, cameraControl.executor)
        return CallbackToFutureAdapter.getFuture(TimeoutResolver(future, scheduler, timeoutMillis))
    }

    override fun onResult(result: Any?) {
        when (this.caseId) {
            3 -> (this.target as ValueConsumer).accept(result)
            else -> (this.target as ValueConsumer).accept(result)
        }
    }

    override fun bind(listener: Any?) {
        (listener as Message).onFrame(this.target as Frame)
    }

    /**
     * Returns 1 only when the codec's MIME type equals either the format's sample MIME type or
     * CodecSelector's alternative type, and the codec also supports the format (with false as the
     * second argument) and its profile. Otherwise it returns 0. Because && binds tighter than ||,
     * the MIME check fails only when neither type matches.
     */
    override fun score(candidate: Any?): Int {
        val info = candidate as CodecInfo
        val format = this.target as TrackFormat
        val name = format.sampleMimeType
        val str = info.mimeType
        return if (str != name && str != CodecSelector.alternativeMimeType(format) || !info.supportsFormat(
                format,
                false
            ) || !info.supportsProfile(format)
        ) 0 else 1
    }

    /**
     * True when view is an instance of any class in the target array. A null view never matches,
     * because isInstance(null) is false, and an empty array gives false.
     */
    override fun matchesViewType(view: View?): Boolean {
        val classes = this.target as Array<Class<*>>
        var found = false
        for (cls in classes) {
            if (cls.isInstance(view)) {
                found = true
                break
            }
        }
        return found
    }

    /**
     * Decodes the UseCase pigeon_newInstance reply. A list with one element or none completes the
     * callback with Unit, and a longer list must hold at least three elements, because index 2 is
     * always read. A reply that is not a list, including null, becomes a channel-error.
     */
    override fun reply(result: Any?) {
        val useCaseCallback = (this.target as UseCaseReply).callback
        if (result is List<*>) {
            // A reply with more than one element carries an error: code, message, details.
            if (result.size > 1) {
                val s = result[0] as String
                val s2 = result[1] as String
                val s3 = result[2] as String?
                ErrorReplies.send(ChannelMessage(s, s2, s3), "UseCase", useCaseCallback)
            } else {
                hh.CallbackResult.success(Unit, useCaseCallback)
            }
        } else {
            ChannelErrors.reportChannelError(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance'.",
                "",
                "UseCase",
                useCaseCallback
            )
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>?) {
        when (this.caseId) {
            // Case 6 replies asynchronously: the torch future's listener runs on the registrar
            // context's main executor and passes the outcome through ResultCallback with case 6 to
            // the ReplyAdapter that wraps reply.
            6 -> {
                val args = message as List<*>
                val cameraControl = args[0] as CameraController
                val torchEnabled = args[1] as Boolean
                val replyAdapter = ReplyAdapter(reply, 2)
                val controlApi: CameraControlApi = this.target as CameraControlHandler
                val listenableFuture = cameraControl.enableTorch(torchEnabled)
                val resultCallback = ResultCallback(replyAdapter, 6)
                val mainExecutor = controlApi.registrar.context.mainExecutor
                listenableFuture.addListener(
                    FutureCallbacks.CallbackListener(
                        listenableFuture,
                        resultCallback
                    ), mainExecutor
                )
            }

            7 -> {
                val orientationManager = (message as List<*>)[0] as OrientationManager
                val wrapped: List<Any?> = try {
                    // Restart orientation tracking: drop any running listener before enabling a new one.
                    val previousListener = orientationManager.orientationEventListener
                    if (previousListener != null) {
                        orientationManager.lastOrientation = null
                        previousListener.disable()
                        orientationManager.orientationEventListener = null
                    }
                    val orientationListener = OrientationListener(
                        orientationManager,
                        (orientationManager.handler.registrar as ApiRegistrar).context
                    )
                    // The new listener is stored before enable() is called, so a later call of
                    // this case finds it and disables it first.
                    orientationManager.orientationEventListener = orientationListener
                    orientationListener.enable()
                    listOf(null)
                } catch (th: Throwable) {
                    ErrorConverter.wrapError(th)
                }
                reply!!.reply(wrapped)
            }

            8 -> {
                val image = (message as List<*>)[0] as ImageProxy
                val wrapped: List<Any?> = try {
                    // The planes array is turned into a list and sent as the single element of the
                    // success reply.
                    listOf(Arrays.asList(*image.planes))
                } catch (th2: Throwable) {
                    ErrorConverter.wrapError(th2)
                }
                reply!!.reply(wrapped)
            }

            9 -> {
                val provider = (message as List<*>)[0] as CameraProvider
                val wrapped: List<Any?> = try {
                    // Unbinds everything from the provider's lifecycle cameras; success is a list
                    // holding only null.
                    provider.lifecycleCameras.unbindAll()
                    listOf(null)
                } catch (th3: Throwable) {
                    ErrorConverter.wrapError(th3)
                }
                reply!!.reply(wrapped)
            }

            else -> {
                val args = message as List<*>
                val appName = args[0] as String
                val settings = args[1] as PigeonSettings
                val replyHandler = ReplyHandler(reply, 2)
                val provider = this.target as RemoteConfigProvider
                val builder = ConfigSettings.Builder()
                val timeout = settings.fetchTimeout
                // This check runs outside any try block and before any task starts, so a negative
                // timeout, for example -1, throws out of onMessage and no reply is sent. Zero
                // passes the check.
                if (timeout < 0L) {
                    throw IllegalArgumentException(
                        String.format(
                            "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                            timeout
                        )
                    )
                }
                builder.fetchTimeout = timeout
                builder.setFetchInterval(settings.minimumFetchInterval)
                val configSettings = ConfigSettings(builder)
                val remoteConfig = RemoteConfigProvider.instanceFor(appName)
                val update = SettingsUpdateCallable(remoteConfig, configSettings)
                // The settings are applied on the remote config's executor through
                // SettingsUpdateCallable, and replyHandler, which wraps reply, goes to
                // SettingsCompletionListener, so no reply is sent here.
                Tasks.call(remoteConfig.executor, update)
                    .addOnCompleteListener(SettingsCompletionListener(replyHandler, provider, 1))
            }
        }
    }

    override fun applyHost(host: Host?) {
        // host must be non-null; it receives the outer state held by the binding at the time of
        // the call.
        host!!.update((this.target as HostController.Binding).outer.state)
    }

    override fun createComponent(container: ComponentLookup?): Any {
        return RemoteConfigRegistrar.a(this.target as QualifiedType, container)
    }
}
