// Stand-in for a measurement SDK boolean flag: answers the value it holds.
package com.google.android.gms.internal.measurement;

public final class f6_2 {
    public boolean value;

    public boolean a() {
        return value;
    }
}
