/*
 * Runs one of five deferred actions chosen by the type code, casting the single target per case.
 * Codes above 3 end CameraController's combined open-configure-and-close step, then use the state
 * ordinal and error code to decide whether to finish the open, close the camera or only log.
 */
package tasks;

import scheduling.Updater;

import androidx.activity.ComponentActivity;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import preview.Renderer;

import cameraimpl.CameraController;

import checks.Checks;

import credentials.ErrorReporter;

public final class StateRunnable implements Runnable {
    public final int type;
    public final Object target;

    public StateRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c((ErrorReporter) this.target);
                return;
            case 1:
                Updater updater = (Updater) this.target;
                updater.pending = true;
                updater.update();
                return;
            case 2:
                ((Renderer) this.target).release();
                return;
            case 3:
                ComponentActivity.f_2 activityExecutor = (ComponentActivity.f_2) this.target;
                Runnable runnable = activityExecutor.D;
                // Runs the stored D once and then clears it, so running this task again does
                // nothing.
                if (runnable != null) {
                    runnable.run();
                    activityExecutor.D = null;
                    return;
                }
                return;
            default:
                CameraController cameraController = (CameraController) this.target;
                // Both flags are cleared before the state is examined, so the code that runs next
                // no longer sees the step as in progress.
                cameraController.openConfigRunning = false;
                cameraController.closeRunning = false;
                cameraController.log("OpenCameraConfigAndClose is done, state: " + cameraController.state, null);
                int ordinal = cameraController.state.ordinal();
                // Ordinals 1 and 5 finish the open, which requires that no callbacks are pending;
                // checkState fails otherwise.
                if (ordinal == 1 || ordinal == 5) {
                    Checks.checkState(null, cameraController.pendingCallbacks.isEmpty());
                    cameraController.finishOpen();
                    return;
                }
                // Ordinal 7 closes: a non-zero error code is logged as text and the closer runs,
                // while a zero code calls closeCamera(false). Any other ordinal only logs.
                if (ordinal != 7) {
                    cameraController.log("OpenCameraConfigAndClose finished while in state: " + cameraController.state, null);
                    return;
                } else {
                    if (cameraController.errorCode != 0) {
                        cameraController.log("OpenCameraConfigAndClose in error: ".concat(CameraController.errorToString(cameraController.errorCode)), null);
                        cameraController.closer.close();
                        return;
                    }
                    cameraController.closeCamera(false);
                    return;
                }
        }
    }
}
