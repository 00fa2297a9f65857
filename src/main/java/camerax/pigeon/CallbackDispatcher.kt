/*
 * Implements ten callback interfaces in one class, so each call site can pass a target object and
 * a kind number. Every method first casts target to the type its call site needs, then acts on it.
 * reply and onMessage are shared by several call sites, so kind picks the branch. The message
 * handlers read their arguments by position from the incoming list, and most reply with
 * ResultWrapper.wrapResult on success or ErrorConverter.wrapError on a thrown error. The class
 * keeps no mutable state of its own: target and kind are fixed at construction, and a target that
 * does not match the kind's cast fails with ClassCastException.
 */
package camerax.pigeon

import C3.ErrorReplies
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import colorspace.CurveMapper
import colorspace.CurveParams
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import io.flutter.plugin.common.BasicMessageChannel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

/** Shared listener and message-handler implementation; [kind] selects the call site an instance serves. */
class CallbackDispatcher(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Notifier.ResultReceiver, CallbackToFutureAdapter.Resolver<Any?>, OnSuccessListener<Any?>, ObjectConstructor<Any?>, OnFailureListener, CurveMapper, BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, OnCompleteListener<Any?>, AsyncFunction<Any?, Any?> {

  /**
   * The error branch returns, so a failed task reports through the callback once and its result
   * is never read.
   */
  override fun onComplete(task: Task<Any?>) {
    val successful = task.isSuccessful
    val resultCallback = target as r5.b_2
    if (!successful) {
      val error = q5.b_2.locationServicesDisabled
      resultCallback.a.error(error.toString(), error.f(), null)
      return
    }
    // A successful task can still carry a null result, and that case reports the same
    // locationServicesDisabled error as a failed task.
    val response = task.result as F8.e_2?
    if (response != null) {
      // The callback gets true when either flag C or flag D of response.a.D is set. A null
      // response.a.D counts as both flags false, so the answer is false rather than an error.
      val states = response.a.D
      val firstUsable = states != null && states.C
      val secondUsable = states != null && states.D
      resultCallback.a.success(firstUsable || secondUsable)
    } else {
      val error = q5.b_2.locationServicesDisabled
      resultCallback.a.error(error.toString(), error.f(), null)
    }
  }

  override fun apply(input: Any?): ListenableFuture<Any?> {
    val condition = C3.g_2(10)
    val session = target as y.B_2.h_2
    val scheduler = session.e
    // The nanosecond constant is converted to whole milliseconds and truncated: 2_500_000_000 ns
    // becomes 2500 ms, and 999_999 ns becomes 0.
    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(y.B_2.h_2.g)
    val listener = y.B_2.f_2(condition)
    val camera = session.a
    // The listener goes to camera.s first. The K2.e_2 object built from the same camera and
    // listener is then passed, with camera.c, to the listener future's D.f, so both steps refer to
    // one listener instance.
    camera.s(listener)
    val removal = K2.e_2(camera, listener, 8)
    val future = listener.b
    future.D.f(removal, camera.c)
    // The returned future is built by CallbackToFutureAdapter from the listener's future, the
    // session executor e and the millisecond value.
    return CallbackToFutureAdapter.getFuture<Any?>(Q.h_2(future, scheduler, timeoutMillis))
  }

  /**
   * Forwards the task result unchanged to the target's c.
   */
  override fun onSuccess(result: Any?) {
    (target as N2.a_2).c(result)
  }

  /**
   * Passes the target's e and l fields to the listener's p, in that order.
   */
  override fun invoke(listener: Any?) {
    val playerListener = listener as u3.x_2
    val info = target as B3.I0_2
    playerListener.p(info.e, info.l)
  }

  /**
   * A list reply holding at least two entries carries an error code and message. A shorter list is
   * success. Any non-list reply, including null, means the channel could not be
   * reached.
   */
  override fun reply(reply: Any?) {
    // Kind 7 serves the DisplayOrientedMeteringPointFactory callback with an hh.K_2 target. Every
    // other kind is treated as the LiveData callback with an hh.W_2 target, so a mismatched kind
    // fails on the cast.
    when (kind) {
      7 -> {
        val registrar = (target as hh.K_2).D
        if (reply is List<*>) {
          if (reply.size > 1) {
            val code = reply[0] as String
            val message = reply[1] as String
            val details = reply[2] as String?
            ErrorReplies.send(ChannelMessage(code, message, details), "DisplayOrientedMeteringPointFactory", registrar)
          } else {
              // The success value is Unit. A one-entry or empty list also ends here.
              hh.CallbackResult.success(Unit, registrar)
          }
        } else {
          // The details argument is an empty string, and the channel name is fixed to this API's
          // pigeon_newInstance method.
          ChannelErrors.reportChannelError(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.DisplayOrientedMeteringPointFactory.pigeon_newInstance'.",
            "",
            "DisplayOrientedMeteringPointFactory",
            registrar,
          )
        }
      }
      else -> {
        val registrar = (target as hh.W_2).D
        if (reply is List<*>) {
          if (reply.size > 1) {
            val code = reply[0] as String
            val message = reply[1] as String
            val details = reply[2] as String?
            ErrorReplies.send(ChannelMessage(code, message, details), "LiveData", registrar)
          } else {
              hh.CallbackResult.success(Unit, registrar)
          }
        } else {
          ChannelErrors.reportChannelError(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.LiveData.pigeon_newInstance'.",
            "",
            "LiveData",
            registrar,
          )
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    // Each branch reads its arguments by position. A message of the wrong shape throws out of
    // onMessage before any try block, instead of becoming an error reply.
    when (kind) {
      6 -> {
        val args = message as List<Any?>
        val cameraControl = args[0] as F.m_2
        val ratio = args[1] as Long
        // This branch never calls reply itself: reply is wrapped in Sh.g_2 and reaches the caller
        // only through the listener added to the future below.
        val callback = Sh.g_2(reply, 2)
        val api: hh.T0_2 = target as hh.n_2
        // The Long ratio is narrowed with toInt, which keeps the low 32 bits, so 4_294_967_297
        // becomes 1.
        val future = cameraControl.n(ratio.toInt())
        val futureCallback = hh.FutureCallback(callback)
        val mainExecutor: Executor = api.a.g.getMainExecutor()
        // The listener runs on the executor returned by getMainExecutor, so the reply is sent from
        // there.
        future.addListener(M9.c_2.a_2(future, futureCallback), mainExecutor)
      }
      9 -> {
        val api: hh.w1_2 = target as hh.P1_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val qualities = args[1] as List<hh.c2_2>
        val fallbackStrategy = args[2] as d0.p_2?
        val wrapped: List<Any?> =
          try {
            val instanceManager = api.a_6.c
            val videoQualities = ArrayList<d0.x_2>()
            // Each entry is converted with hh.P1_2.b in list order. An empty list is passed on as
            // an empty list.
            for (quality in qualities) {
              videoQualities.add(hh.P1_2.b(quality))
            }
            // A null fallback strategy is replaced by d0.p_2.a, so d0.A_2.a always receives a
            // non-null strategy. The result is stored under the caller's identifier.
            instanceManager.a(
              identifier,
              if (fallbackStrategy == null) d0.A_2.a(videoQualities, d0.p_2.a) else d0.A_2.a(videoQualities, fallbackStrategy),
            )
            // Success replies with a wrapped null. Any throwable from conversion or storage
            // becomes an error reply instead.
            ResultWrapper.wrapResult(null)
          } catch (error: Throwable) {
            ErrorConverter.wrapError(error)
          }
        reply.reply(wrapped)
      }
      10 -> {
        target as hh.b2_2
        val args = message as List<Any?>
        val videoCapture = args[0] as d0.X_2<*>
        val rotation = args[1] as Long
        val wrapped: List<Any?> =
          try {
            // R runs only when D accepts the rotation. The Long is narrowed first, so
            // 4_294_967_386 arrives as 90.
            if (videoCapture.D(rotation.toInt())) {
              videoCapture.R()
            }
            ResultWrapper.wrapResult(null)
          } catch (error: Throwable) {
            ErrorConverter.wrapError(error)
          }
        reply.reply(wrapped)
      }
      11 -> {
        val plugin = target as io.flutter.plugins.localauth.d_2
        var wrapped: ArrayList<Any?> = ArrayList()
        try {
          val biometrics = ArrayList<Any?>()
          // G is nullable. When it is null, both safe calls yield null, which never equals 0, so
          // the list stays empty instead of failing.
          if (plugin.G?.a(255) == 0) {
            biometrics.add(io.flutter.plugins.localauth.e_2.a_2.WEAK)
          }
          if (plugin.G?.a(15) == 0) {
            biometrics.add(io.flutter.plugins.localauth.e_2.a_2.STRONG)
          }
          // The success reply is a one-element list whose only entry is the list of WEAK and
          // STRONG values found, which may be empty.
          wrapped.add(0, biometrics)
        } catch (error: Throwable) {
          // On error, the whole reply list is replaced with the list built by e_2.a.
          wrapped = io.flutter.plugins.localauth.e_2.a(error)
        }
        reply.reply(wrapped)
      }
      else -> {
        // The key is the first list entry. The result goes through results.Result.exceptionOrNull,
        // so a failure carries its exception into ErrorConverter and a success is wrapped as it
        // is.
        val key = (message as List<Any?>)[0] as String
        target as lh.e_2
        val result = lh.e_2.f(lh.e_2.d(key).b())
        val error = results.Result.exceptionOrNull(result)
        if (error != null) {
          reply.reply(ErrorConverter.wrapError(error))
        } else {
          reply.reply(ResultWrapper.wrapResult(result))
        }
      }
    }
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
    val surface = target as M.g0_2
    // The completer is written to d under the lock on surface.a, and the returned string serves
    // only as the future's debug tag.
    synchronized(surface.a) {
      surface.d = completer
    }
    return "DeferrableSurface-termination($surface)"
  }

  override fun apply(x: Double): Double {
    val params = target as CurveParams
    // At or above e the curve is (b*x + c)^a, and below e it is the line d*x. For example, with
    // a=2, b=1, c=0, d=3, e=1, x=2 gives 4 and x=0.5 gives 1.5.
    return if (x >= params.e) Math.pow(params.b * x + params.c, params.a) else x * params.d
  }

  @Suppress("UNCHECKED_CAST")
  override fun construct(): Any {
    // target must be the requested map type. For EnumMap<TimeUnit, V> the first type argument is
    // TimeUnit's Class, while a raw EnumMap or a wildcard or type-variable key throws
    // JsonIOException.
    val type = target as Type
    if (type !is ParameterizedType) {
      throw JsonIOException("Invalid EnumMap type: " + type.toString())
    }
    val keyType = type.actualTypeArguments[0]
    if (keyType !is Class<*>) {
      throw JsonIOException("Invalid EnumMap type: " + type.toString())
    }
    // The enum key type is only known at runtime; the generic cast is erased.
    return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
  }

  /**
   * Passes the exception unchanged to the target's a.
   */
  override fun onFailure(exception: Exception) {
    (target as U5.i_2).a(exception)
  }
}
