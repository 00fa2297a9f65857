/*
 * Implements a mixed set of listeners and channel handlers in one class, with each method casting
 * target to the type its call site needs. The set covers a card widget's text callback, a success
 * listener, a location forwarder to an event sink, a channel reply, camera and
 * local-authentication message handlers, a completer binder, a curve function and a Gson object
 * constructor. onMessage dispatches on kind to one of five branches. Every branch reads its
 * arguments by position from the message list, and all but the authentication branch reply with
 * ResultWrapper.wrapResult or ErrorConverter.wrapError. The class keeps no mutable state: target
 * and kind are fixed when it is built, and a target that does not match the cast fails with
 * ClassCastException.
 */
package camerax.pigeon

import C3.ErrorReplies
import android.app.Activity
import android.app.KeyguardManager
import android.location.Location
import android.os.Build
import android.view.Display
import androidx.concurrent.futures.CallbackToFutureAdapter
import channels.ChannelErrors
import channels.ChannelMessage
import colorspace.CurveMapper
import colorspace.CurveParams
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.StripeEditText
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import java.util.concurrent.atomic.AtomicBoolean
import replies.ResultWrapper
import support.Notifier
import x3.ErrorConverter

/** Shared listener and message-handler implementation; [kind] selects the call site an instance serves. */
class ChannelDispatcher(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Notifier.ResultReceiver, StripeEditText.a_2, G7.m_2.a_2, CallbackToFutureAdapter.Resolver<Any?>, ObjectConstructor<Any?>, CurveMapper, BasicMessageChannel.MessageHandler<Any?>,
  BasicMessageChannel.Reply<Any?>, r5.q_2, OnSuccessListener<Any?> {

  override fun a(text: String) {
    val widget = target as CardMultilineWidget
    val numberEditText: CardNumberEditText = widget.D
    var implicitBrand: cf.h_2? = numberEditText.`getImplicitCardBrandForCbc$payments_core_release`()
    // An Unknown implicit brand counts as none, so the number field's cardBrand is used instead,
    // and u(text) on the chosen brand decides the branch below.
    if (implicitBrand == cf.h_2.Unknown) {
      implicitBrand = null
    }
    val complete = (implicitBrand ?: numberEditText.cardBrand).u(text)
    val cvcEditText: StripeEditText = widget.G
    // When u accepts the text, widget.b runs, and focus moves to H only if widget.C is set.
    // Otherwise, E's error icon follows c0, but only when e0 is false and widget.brand rejects the
    // current CVC field text.
    if (complete) {
      widget.b()
      if (widget.C) {
        widget.H.requestFocus()
      }
    } else if (!widget.e0 && !widget.brand.u(cvcEditText.`getFieldText$payments_core_release`())) {
      widget.E.shouldShowErrorIcon = widget.c0
    }
    // The CVC field's error flag is cleared on every call, whichever branch ran.
    cvcEditText.shouldShowError = false
  }

  override fun onSuccess(result: Any?) {
    val manager = target as r5.e_2
    // Calls h on the target with the target's own f field.
    manager.h(manager.f)
  }

  /**
   * Passes only the target's e field to the listener's h.
   */
  override fun invoke(listener: Any?) {
    (listener as u3.x_2).h((target as B3.I0_2).e)
  }

  override fun e(location: Location) {
    // Each location is converted with r5.l_2.a and pushed to the event sink as one success event.
    val map = r5.l_2.a(location)
    (target as EventChannel.EventSink).success(map)
  }

  override fun reply(reply: Any?) {
    // Same reply handling as CallbackDispatcher.reply, fixed to the VideoOutput API and an hh.V_2
    // target.
    val registrar = (target as hh.V_2).D
    if (reply is List<*>) {
      if (reply.size > 1) {
        val code = reply[0] as String
        val message = reply[1] as String
        val details = reply[2] as String?
        ErrorReplies.send(ChannelMessage(code, message, details), "VideoOutput", registrar)
      } else {
          hh.CallbackResult.success(Unit, registrar)
      }
    } else {
      ChannelErrors.reportChannelError(
        "channel-error",
        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoOutput.pigeon_newInstance'.",
        "",
        "VideoOutput",
        registrar,
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    // Any kind without its own branch falls to the final branch, which expects an lh.e_2 target.
    when (kind) {
      7 -> {
        val api: hh.e1_2 = target as hh.o0_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val cameraInfo = args[1] as F.t_2
        val pointX = args[2] as Double
        val pointY = args[3] as Double
        val wrapped: List<Any?> =
          try {
            val registrar: hh.N1_2 = api.a
            val instanceManager = registrar.c
            // A missing Display is thrown inside the try, so it returns as an error reply rather
            // than escaping onMessage.
            val display: Display = registrar.m() ?: throw IllegalStateException("A Display could not be retrieved.")
            // The point coordinates arrive as Double and are narrowed to Float, losing precision
            // beyond about seven significant digits.
            instanceManager.a(identifier, F.F_2(display, cameraInfo, pointX.toFloat(), pointY.toFloat()))
            ResultWrapper.wrapResult(null)
          } catch (error: Throwable) {
            ErrorConverter.wrapError(error)
          }
        reply.reply(wrapped)
      }
      8 -> {
        val api: hh.o1_2 = target as hh.C0_2
        val args = message as List<Any?>
        val liveData = args[0] as hh.C0_2.a_2
        val observer = args[1] as androidx.lifecycle.J_2<Any?>
        val wrapped: List<Any?> =
          try {
            // Observation needs a LifecycleOwner from api.a.n. When none is set, the call replies
            // with an error and no observer is added.
            val owner = api.a.n()
              ?: throw IllegalStateException("LifecycleOwner must be set to observe a LiveData instance.")
            liveData.a.observe(owner, observer)
            ResultWrapper.wrapResult(null)
          } catch (error: Throwable) {
            ErrorConverter.wrapError(error)
          }
        reply.reply(wrapped)
      }
      9 -> {
        target as hh.P1_2
        val args = message as List<Any?>
        val cameraInfo = args[0] as F.t_2
        val quality = args[1] as hh.c2_2
        val wrapped: List<Any?> =
          try {
            val videoQuality: d0.j_2 = hh.P1_2.b(quality)
            // Membership in d0.x_2.h and a message naming the quality are passed to Dh.c_2.l
            // before any profile lookup.
            val supported = d0.x_2.h.contains(videoQuality)
            Dh.c_2.l("Invalid quality: $videoQuality", supported)
            val profiles: f0.f_2? = d0.N_2(cameraInfo as M.M_2, 1).d(videoQuality, F.G_2.d)
            // When d finds no profile, the reply is a wrapped null. Otherwise it wraps f().j() of
            // the profile found.
            ResultWrapper.wrapResult(if (profiles != null) profiles.f().j() else null)
          } catch (error: Throwable) {
            ErrorConverter.wrapError(error)
          }
        reply.reply(wrapped)
      }
      11 -> {
        val wrapped = ArrayList<Any?>()
        val args = message as ArrayList<Any?>
        val options = args[0] as io.flutter.plugins.localauth.e_2.b_2
        val strings = args[1] as io.flutter.plugins.localauth.e_2.d_2
        // Every outcome goes through callback, built on the wrapped list and reply. The checks
        // below run in order, and the first failing one decides the error code.
        val callback = io.flutter.plugins.localauth.f_2(wrapped, reply)
        val plugin = target as io.flutter.plugins.localauth.d_2
        val authInProgress: AtomicBoolean = plugin.E
        // A set in-progress flag rejects a second request at once, without looking at the
        // activity.
        if (authInProgress.get()) {
          callback.a(io.flutter.plugins.localauth.e_2.c_2.ERROR_ALREADY_IN_PROGRESS)
        } else {
          val activity: Activity? = plugin.C
          // A null or finishing activity gives ERROR_NO_ACTIVITY. A live activity that is not an
          // androidx.fragment.app.o_2 gives ERROR_NOT_FRAGMENT_ACTIVITY.
          if (activity != null && !activity.isFinishing) {
            if (plugin.C !is androidx.fragment.app.o_2) {
              callback.a(io.flutter.plugins.localauth.e_2.c_2.ERROR_NOT_FRAGMENT_ACTIVITY)
            } else {
              val keyguardManager: KeyguardManager? = plugin.H
              // Usable when the device is secured or a biometric can authenticate.
              val canAuthenticate =
                if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                  val biometricManager = plugin.G
                  biometricManager != null && biometricManager.a(255) == 0
                } else {
                  true
                }
              if (!canAuthenticate) {
                callback.a(io.flutter.plugins.localauth.e_2.c_2.ERROR_NOT_AVAILABLE)
              } else {
                // The flag is set before the helper is created and started, so a request arriving
                // meanwhile gets ERROR_ALREADY_IN_PROGRESS.
                authInProgress.set(true)
                val completionHandler = C6.i_2(plugin, callback)
                // With options.a set, allowCredentials is false. Otherwise, below API 30 it
                // follows isDeviceSecure, with a null KeyguardManager counting as false; from API
                // 30 on it follows whether G's a(32768) returns 0.
                val allowCredentials: Boolean =
                  if (!options.a) {
                    if (Build.VERSION.SDK_INT < 30) {
                      val manager: KeyguardManager? = plugin.H
                      manager?.isDeviceSecure ?: false
                    } else {
                      val biometricManager = plugin.G
                      biometricManager != null && biometricManager.a(32768) == 0
                    }
                  } else {
                    false
                  }
                val lifecycle = plugin.F
                val fragmentActivity = plugin.C as androidx.fragment.app.o_2
                val authHelper = io.flutter.plugins.localauth.c_2(
                  lifecycle,
                  fragmentActivity,
                  options,
                  strings,
                  completionHandler,
                  allowCredentials,
                )
                plugin.D = authHelper
                // The helper is registered on the plugin's lifecycle when one exists, and
                // otherwise as the application's activity lifecycle callbacks.
                if (lifecycle != null) {
                  lifecycle.a(authHelper)
                } else {
                  fragmentActivity.application.registerActivityLifecycleCallbacks(authHelper)
                }
                // The object from t.o_2 is stored in authHelper.L before a is called on it with
                // authHelper.H.
                t.o_2(fragmentActivity, authHelper.J, authHelper).also { authHelper.L = it }.a(authHelper.H)
              }
            }
          } else {
            callback.a(io.flutter.plugins.localauth.e_2.c_2.ERROR_NO_ACTIVITY)
          }
        }
      }
      else -> {
        val key = (message as List<Any?>)[0] as String
        target as lh.e_2
        // Unlike the matching branch of CallbackDispatcher, the result comes from lh.e_2.c on the
        // looked-up entry rather than from f of its b().
        val result = lh.e_2.c(lh.e_2.d(key))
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
    // Same pattern as CallbackDispatcher.attachCompleter, but the completer goes into field f and
    // the tag names the close step.
    synchronized(surface.a) {
      surface.f = completer
    }
    return "DeferrableSurface-close($surface)"
  }

  override fun j(host: G6.g0_2) {
    // Hands the target, cast to H7.q_2, to host.D.
    host.D(target as H7.q_2)
  }

  override fun apply(x: Double): Double {
    val params = target as CurveParams
    val slope = params.b
    val result: Double
    // Same curve as CallbackDispatcher.apply plus offsets: f is added at or above e, and g is
    // added below it. For example, with a=2, b=1, c=0, d=3, e=1, f=10, g=5, x=2 gives 14 and x=0.5
    // gives 6.5.
    if (x >= params.e) {
      result = Math.pow(slope * x + params.c, params.a) + params.f
    } else {
      val linear = params.d * x
      result = params.g + linear
    }
    return result
  }

  override fun construct(): Any {
    // Every call throws, using the target string as the JsonIOException message, so no object is
    // ever constructed.
    throw JsonIOException(target as String)
  }
}
