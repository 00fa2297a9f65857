/*
 * Runs one of three actions chosen by kind and casts target to the type that action needs. Kind 0
 * pushes consent settings through a ServiceConnector, kind 1 runs a MeasurementController's
 * pending work, and any other kind runs target as a Runnable. A target of the wrong type for its
 * kind fails with ClassCastException when run.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.ArrayDeque;

import cb.i_2;

public final class DispatchTask2 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final ServiceConnector serviceConnector = (ServiceConnector) this.target;
                final MeasurementServiceApi service = serviceConnector.service;
                final AppServices appServices = serviceConnector.appServices;
                // Without a bound service, the settings are logged as not sent and dropped.
                if (service == null) {
                    final Logger logger = appServices.logger;
                    AppServices.requireActive(logger);
                    logger.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    service.sendDmaConsent(serviceConnector.getConsentSettings(false));
                    // onServiceUsed runs only after a successful send; a RemoteException is
                    // logged, not rethrown.
                    serviceConnector.onServiceUsed();
                    return;
                }
                catch (RemoteException ex) {
                    final Logger logger = appServices.logger;
                    AppServices.requireActive(logger);
                    logger.error.logWithArg(ex, "Failed to send Dma consent settings to the service");
                    return;
                }
            case 1:
                ((MeasurementController) this.target).runPending();
                return;
            default:
                // Run the wrapped task with a fresh per-thread queue.
                i_2.D.set(new ArrayDeque<>());
                ((Runnable) this.target).run();
        }
    }
}
