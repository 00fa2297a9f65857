/*
 * Dispatches on kind and casts target and payload to the types that kind expects. Kind 0 hands a
 * ConsentSettings payload to the AppMeasurementManager. Kind 1 forwards a disconnect with the
 * ComponentName payload to a ServiceConnectionListener's connector. Other kinds apply a k_2
 * payload to a Q_2 target and log sign-in failures.
 */
package app.analytics;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.util.Log;

import java.util.Objects;
import java.util.Set;

import L8.k_2;
import R7.b_2;
import T7.E_2;
import T7.Q_2;
import V7.H_2;
import V7.j_2;
import V7.l0_2;
import common.Checks;

public final class SignInCallbackTask implements Runnable {
    public final Object target;
    public final Parcelable payload;
    public final int kind;

    /**
     * Used for kind 1 and the default kinds; the payload must match the kind given.
     */
    public SignInCallbackTask(Object target, Parcelable payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public SignInCallbackTask(TaskRunner taskRunner, ConsentSettings consentSettings) {
        this.kind = 0;
        this.payload = consentSettings;
        Objects.requireNonNull(taskRunner);
        this.target = taskRunner;
    }

    @Override
    public final void run() {
        Object object = this.target;
        Parcelable parcelable = this.payload;
        switch (this.kind) {
            case 0:
                TaskRunner taskRunner = (TaskRunner) object;
                taskRunner.manager.ensureStarted();
                AppMeasurementManager manager = taskRunner.manager;
                // Thread and initialization checks run after ensureStarted and before the app info is
                // handled.
                manager.worker().checkOnWorkerThread();
                manager.checkInitialized();
                ConsentSettings parameters = (ConsentSettings) parcelable;
                // The app id must be non-empty before handleAppInfo runs.
                Checks.checkNotEmpty(parameters.appId);
                manager.handleAppInfo(parameters);
                return;
            case 1:
                ((ServiceConnectionListener) object).connector.onServiceDisconnected((ComponentName) parcelable);
                return;
            default:
                k_2 resolveResult = (k_2) parcelable;
                b_2 resolveResultStatus = resolveResult.D;
                // When D's g() is false, the outer status goes straight to l.b, followed by k.e().
                // Only when it is true is the nested response read, and that response must be
                // non-null.
                if (resolveResultStatus.g()) {
                    H_2 resolveAccountResponse = resolveResult.E;
                    Checks.checkNotNull(resolveAccountResponse);
                    b_2 resolveAccountResultStatus = resolveAccountResponse.E;
                    Q_2 apiClient = (Q_2) object;
                    // A failed nested status is logged with Log.wtf and a stack trace, then passed
                    // to l.b, the same as an outer failure.
                    if (!resolveAccountResultStatus.g()) {
                        String valueOf = String.valueOf(resolveAccountResultStatus);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf),
                                e);
                        apiClient.l.b(resolveAccountResultStatus);
                        apiClient.k.e();
                    }
                    else {
                        E_2 apiHandler = apiClient.l;
                        IBinder accountAccessorBinder = resolveAccountResponse.D;
                        j_2 accountAccessor;
                        if (accountAccessorBinder == null) {
                            accountAccessor = null;
                        }
                        else {
                            int checkRemote = j_2.a_2.g;
                            // An IAccountAccessor in the same process is used directly; otherwise
                            // the binder is wrapped in l0_2 with the same descriptor. A null
                            // binder gives a null accessor.
                            IInterface queryLocalInterface = accountAccessorBinder.
                                    queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = ((queryLocalInterface instanceof j_2) ? (j_2) queryLocalInterface :
                                    new l0_2(accountAccessorBinder,
                                            "com.google.android.gms.common.internal.IAccountAccessor"));
                        }
                        // getClass() throws NullPointerException if l is null, before any state is
                        // changed.
                        apiHandler.getClass();
                        Set set;
                        // A null accessor or a null apiClient.i is logged and reported as new
                        // b_2(4) instead of being stored.
                        if (accountAccessor == null || (set = apiClient.i) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            apiHandler.b(new b_2(4));
                        } else {
                            // Accessor and set are stored in any case here; a.n is called with
                            // them only while e is true.
                            apiHandler.c = accountAccessor;
                            apiHandler.d = set;
                            if (apiHandler.e) {
                                apiHandler.a.n(accountAccessor, set);
                            }
                        }
                        // k.e() runs on every path of this branch.
                        apiClient.k.e();
                    }
                    return;
                }
                Q_2 apiClient = (Q_2) object;
                apiClient.l.b(resolveResultStatus);
                apiClient.k.e();
        }
    }
}
