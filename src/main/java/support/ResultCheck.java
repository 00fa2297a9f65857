package support;

import android.hardware.camera2.TotalCaptureResult;

/** Decides whether a capture result ends the wait; this base accepts any result. */
public class ResultCheck {
    public boolean test(TotalCaptureResult result) {
        return result != null;
    }
}
