// Stand-in for CameraX's FocusMeteringAction: metering points and auto-cancel duration.
package androidx.camera.core;

import java.util.List;

public class FocusMeteringAction {
    public final List<Object> meteringPoints;
    public final long autoCancelDurationMillis;

    public FocusMeteringAction(List<Object> meteringPoints, long autoCancelDurationMillis) {
        this.meteringPoints = meteringPoints;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }
}
