// Stand-in for local_auth's result callback: sends [result] through the reply.
package io.flutter.plugins.localauth;

import java.util.ArrayList;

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
        ((ch.a_2) b).f(a);
    }
}
