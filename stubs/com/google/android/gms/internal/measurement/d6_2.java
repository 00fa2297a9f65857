// Stand-in for the measurement SDK's flag holder chain; its last link holds an f6_2 flag.
package com.google.android.gms.internal.measurement;

public final class d6_2 {
    public static final d6_2 D = new d6_2();
    public final Holder C = new Holder();

    public static final class Holder {
        public Object C = new f6_2();
    }
}
