// Stand-in for the credentials library's Play Services provider: cancellation check and the callbacks it posts.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import controllers.CredentialController;
import credentials.ErrorReporter;
import java.util.concurrent.Executor;

public class CredentialProviderPlayServicesImpl {
    public static final a_2 Companion = new a_2();

    // These lambdas hand a finished request to its callback.
    public static void $r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(ErrorReporter reporter) {
        reporter.onResult(null);
    }

    public static void $r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(ErrorReporter reporter) {
        reporter.onResult(null);
    }

    public static void $r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(ErrorReporter reporter) {
        reporter.onResult(null);
    }

    public static void $r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(ErrorReporter reporter) {
        reporter.onResult(null);
    }

    public static void $r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ(ErrorReporter reporter) {
        reporter.onResult(null);
    }

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ErrorReporter reporter, Exception e) {
        reporter.report(CredentialController.Companion.createError("CLEAR_CREDENTIAL_UNKNOWN", e.getMessage()));
    }

    /** Reports the result on the executor unless cancelled. */
    public static Object $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal signal, Executor executor, ErrorReporter reporter, Void value) {
        if (!a_2.a(signal)) executor.execute(() -> reporter.onResult(value));
        return kotlin.Unit.INSTANCE;
    }

    public static final class a_2 {
        /** True when the request was cancelled. */
        public static boolean a(CancellationSignal signal) {
            return signal != null && signal.isCanceled();
        }
    }
}
