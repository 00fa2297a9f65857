/*
 * Runs the supplier given as the second argument unless CredentialProviderPlayServicesImpl.a_2.a
 * returns true for the CancellationSignal given as the first, and returns Unit in both cases. A
 * null supplier fails the not-null check before the signal is consulted.
 */
package app.signin;

import functions.Supplier;
import functions.TransformFunction2;

import internal.Intrinsics;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import base.Unit;

public final class CancellableAction implements TransformFunction2 {
    @Override
    public final Object invoke(Object first, Object second) {
        CancellationSignal cancellationSignal = (CancellationSignal) first;
        Supplier supplier = (Supplier) second;
        Intrinsics.checkNotNullParameter(supplier, "f");
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
            supplier.get();
        }
        return Unit.INSTANCE;
    }
}
