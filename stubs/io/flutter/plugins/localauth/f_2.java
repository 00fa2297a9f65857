// Stand-in for local_auth's result callback: sends [result] through the reply.
package io.flutter.plugins.localauth;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/**
 * Replies through b with list a, result prepended.
 */
public final class f_2 {
    public final ArrayList<Object> a;
    public final Object b;

    public f_2(ArrayList<Object> a, Object b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(Object result) {
        a.add(0, result);
        ((BasicMessageChannel.Reply<Object>) b).reply(a);
    }
}
