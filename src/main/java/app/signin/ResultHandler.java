/*
 * Completes one of three callbacks chosen by kind, with target holding that callback's receiver.
 * Kind 0 reports a FrameworkError through the sign-in session's executor. Kind 1 posts the list to
 * the main thread for a ScannerChannel. Any other kind answers a BasicMessageChannel reply with
 * either a wrapped error or a wrapped null result.
 */
package app.signin;

import app.tasks.TaskRunnable;

import functions.Completer;

import io.flutter.plugin.common.BasicMessageChannel;

import internal.Intrinsics;

import camera.ScannerChannel;

import android.os.Handler;
import android.os.Looper;


import java.util.List;

import replies.ResultWrapper;
import results.Result;
import base.Unit;


import errors.FrameworkError;

import callbacks.ErrorDispatchTask;
import x3.ErrorConverter;

public final class ResultHandler implements Completer {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                FrameworkError frameworkError = (FrameworkError) value;
                Intrinsics.checkNotNullParameter(frameworkError, "e");
                SignInSession signInSession = (SignInSession) this.target;
                signInSession.executor().execute(new ErrorDispatchTask(signInSession, frameworkError, 3));
                return Unit.INSTANCE;
            case 1:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // A new Handler on the main looper is created on each call, so the TaskRunnable
                // runs later on the main thread rather than on the calling thread.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable((ScannerChannel) this.target, list, 4));
                return Unit.INSTANCE;
            default:
                kotlin.Result<?> result = (kotlin.Result<?>) value;
                BasicMessageChannel.Reply<Object> reply = (BasicMessageChannel.Reply<Object>) this.target;
                Object resultValue = results.Wrappers.unbox(result);
                Throwable error = Result.exceptionOrNull(resultValue);
                if (error != null) {
                    reply.reply(ErrorConverter.wrapError(error));
                } else {
                    // A success replies with wrapResult(null) instead of the unboxed value, so the
                    // reply only signals completion. A failure goes through
                    // ErrorConverter.wrapError instead.
                    reply.reply(ResultWrapper.wrapResult(null));
                }
                return Unit.INSTANCE;
        }
    }
}
