package i6;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** A method call with its result: a(value) answers it. */
public class b_2 {
    public final MethodCall e;
    public final MethodChannel.Result result;

    public b_2(MethodCall call, MethodChannel.Result result) {
        this.e = call;
        this.result = result;
    }

    public void a(Object value) {
        result.success(value);
    }
}
