package tj;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Bound reference to b_2.globalMethodHandler; m(call, result) calls it on the receiver. */
public final class b_2$b {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public b_2$b(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public void m(MethodCall call, MethodChannel.Result result) {
        ((b_2) receiver).globalMethodHandler(call, result);
    }
}
