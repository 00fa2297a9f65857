/*
 * Adapts a credential callback to a one-argument Kotlin function. invoke casts its argument to
 * Void and forwards it, along with the stored cancellation signal, executor and error reporter, to
 * a static helper on CredentialProviderPlayServicesImpl, and returns whatever that helper returns.
 */
package tasks;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import credentials.ErrorReporter;

import kotlin.jvm.functions.Function1;

public final class CancellableCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ErrorReporter callback;

    public CancellableCallback(CancellationSignal cancellationSignal, Executor executor, ErrorReporter errorReporter) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = errorReporter;
    }

    @Override
    public final Object invoke(Object obj) {
        Void value = (Void) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, callback, value);
    }
}
