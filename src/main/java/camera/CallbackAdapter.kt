/*
 * Lets one object serve as a task success and failure listener, a future resolver, a Flutter
 * message handler and reply, and a reflective instance factory. It does this by casting the stored
 * target to whatever type each callback needs. The integer code selects the branch inside reply,
 * onMessage and attachCompleter. A target of the wrong type for the chosen branch fails with a
 * ClassCastException.
 */
package camera

import C3.ErrorReplies
import android.location.Location
import androidx.concurrent.futures.CallbackToFutureAdapter
import audio.AudioSourceHandle
import callbacks.PendingCall
import channels.ChannelMessage
import camerax.LiveDataProxyApi
import camerax.OptionsProxyApi
import camerax.PendingEventCall
import camerax.ProxyApiRegistrar
import channels.ChannelErrors
import construction.InstanceFactory
import dispatch.TaskRunnable
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.a_2
import io.flutter.plugins.pathprovider.b_2
import location.LocationHandler
import processing.OutputOption
import processing.ReleasableOutput
import reflection.ReflectionUtils
import replies.ResultWrapper
import tasks.FailureListener
import tasks.TaskListener
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import x3.ErrorConverter

class CallbackAdapter(val target: Any?, val code: Int) : TaskListener, InstanceFactory, CallbackToFutureAdapter.Resolver<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, FailureListener {

    override fun onSuccess(result: Any?) {
        (target as LocationHandler).updateLocation(result as Location)
    }

    override fun reply(response: Any?) {
        // Code 4 handles the FallbackStrategy creation reply and any other code handles the
        // VideoRecordEventFinalize one. The two branches differ only in the target type and the
        // channel name.
        when (code) {
            4 -> {
                val callback = (target as PendingCall).callback
                // A List of more than one element is read as an error triple of code, message and
                // details, for example ("bad", "oops", null). A List of one or zero elements
                // counts as success with Unit. Any reply that is not a List means the channel
                // could not be reached.
                if (response is List<*>) {
                    if (response.size > 1) {
                        val errorCode = response[0] as String
                        val errorMessage = response[1] as String
                        val details = response[2] as String?
                        ErrorReplies.send(ChannelMessage(errorCode, errorMessage, details), "FallbackStrategy", callback)
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.pigeon_newInstance'.",
                        "", "FallbackStrategy", callback
                    )
                }
            }
            else -> {
                val callback = (target as PendingEventCall).callback
                if (response is List<*>) {
                    if (response.size > 1) {
                        val errorCode = response[0] as String
                        val errorMessage = response[1] as String
                        val details = response[2] as String?
                        ErrorReplies.send(ChannelMessage(errorCode, errorMessage, details), "VideoRecordEventFinalize", callback)
                    } else {
                        hh.CallbackResult.success(Unit, callback)
                    }
                } else {
                    ChannelErrors.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.",
                        "", "VideoRecordEventFinalize", callback
                    )
                }
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Code 5 answers with the current LiveData value, and code 6 creates and registers an
        // instance. Any other code answers with the app files directory path.
        when (code) {
            5 -> {
                val wrapper = (message as List<*>)[0] as LiveDataProxyApi.LiveDataWrapper
                // Any Throwable is turned into an error reply rather than propagating, so the
                // caller always gets an answer.
                val wrapped = try {
                    ResultWrapper.wrapResult(wrapper.liveData.value)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            6 -> {
                val api = target as OptionsProxyApi
                val arguments = message as List<*>
                // The message layout is [identifier, first, second, option]. Only the identifier
                // must be non-null; the other three go to create as they are.
                val identifier = arguments[0] as Long
                val first = arguments[1] as Long?
                val second = arguments[2] as Long?
                val option = arguments[3] as OutputOption?
                val wrapped = try {
                    (api.registrar as ProxyApiRegistrar).instanceManager.a(
                        identifier,
                        api.create(first, second, option)
                    )
                    ResultWrapper.wrapResult(null)
                } catch (e: Throwable) {
                    ErrorConverter.wrapError(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                val plugin = target as b_2
                // On success the reply is a one-element list holding the path. Any Throwable
                // replaces the whole list, so a partial list is never sent.
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    val context = plugin.C
                    val filesDir = context.filesDir
                    // A null filesDir falls back to a files folder under the data directory, so a
                    // dataDir of /d/app yields /d/app/files.
                    wrapped.add(0, (filesDir ?: File(context.dataDir.path, "files")).path)
                } catch (e: Throwable) {
                    wrapped = a_2.a(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Code 2 only stores the completer on the output, for completion later. Any other code
        // queues release work on the audio source executor and returns before that work runs. The
        // returned strings only label the future.
        when (code) {
            2 -> {
                val output = target as ReleasableOutput
                output.releaseCompleter = completer
                return "ReadyToReleaseFuture $output"
            }
            else -> {
                val source = target as AudioSourceHandle
                source.executor.execute(TaskRunnable(source, completer, 3))
                return "AudioSource-release"
            }
        }
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            // The cause is unwrapped, so the exception thrown by the constructor body itself
            // becomes the cause, not the reflective wrapper.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            ReflectionUtils.recordHelper
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun onFailure(e: Exception) {
        // When localizedMessage is null, toString still gives at least the exception class name.
        val message = e.localizedMessage ?: e.toString()
        (target as ErrorReporter).reportError(message)
    }
}
