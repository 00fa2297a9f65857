package tj;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;

/** Audio plugin stand-in: keeps each method call it handles and completes it with no value. */
public class b_2 {
    public final List<MethodCall> calls = new ArrayList<>();

    public void globalMethodHandler(MethodCall call, MethodChannel.Result result) {
        calls.add(call);
        result.success(null);
    }
}
