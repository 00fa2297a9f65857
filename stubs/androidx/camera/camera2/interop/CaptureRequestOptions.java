// Stand-in for Camera2 interop CaptureRequestOptions: capture request keys and values; the same options E.h_2 reads.
package androidx.camera.camera2.interop;

import java.util.Map;

public class CaptureRequestOptions extends E.h_2 {
    public final Map<Object, Object> values = N.values;
}
