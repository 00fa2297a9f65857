/*
 * Runs one of four deferred actions chosen by the type code, casting the single target per case.
 * Any Throwable from those actions leaves run() unchanged through rethrow, including checked ones
 * that Runnable cannot declare.
 */
package tasks;

import imaging.Resource;

import scheduling.Scheduler;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import credentials.ErrorReporter;

public final class SafeRunnable implements Runnable {
    public final int type;
    public final Object target;

    public SafeRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0:
                    CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ((ErrorReporter) this.target);
                    return;
                case 1:
                    ((Scheduler.Task) this.target).run();
                    return;
                case 2:
                    ((Resource) this.target).close();
                    return;
                default:
                    ((FlutterRenderer.e_2) this.target).getClass();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (such as from close()) on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
