/*
 * Tests each capture result's auto-exposure state and passes it once metering is neither searching
 * nor in precapture.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Accepts a capture result once auto-exposure has left the precapture states. */
public class ResultChecker extends support.ResultCheck {
    public final int kind;

    public ResultChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(TotalCaptureResult result) {
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        // A result with no AE state passes too; every other state, such as converged or locked,
        // passes.
        return ae == null || (ae != CaptureResult.CONTROL_AE_STATE_SEARCHING && ae != CaptureResult.CONTROL_AE_STATE_PRECAPTURE);
    }
}
