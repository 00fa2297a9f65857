// Stand-in for Camera2 interop CaptureRequestOptions: capture request keys and values.
package androidx.camera.camera2.interop;

import java.util.LinkedHashMap;
import java.util.Map;

public class CaptureRequestOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
