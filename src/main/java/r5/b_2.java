package r5;

import io.flutter.plugin.common.MethodChannel;

/** Location-services check: replies through result a. */
public class b_2 {
    public final MethodChannel.Result a;

    public b_2(MethodChannel.Result a) {
        this.a = a;
    }
}
