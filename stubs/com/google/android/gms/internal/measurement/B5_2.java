// Stand-in for the measurement SDK's flag supplier: hands out the flag values it holds.
package com.google.android.gms.internal.measurement;

public final class B5_2 {
    public static final B5_2 D = new B5_2();
    public final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public boolean enabled;
        public long first;
        public long second;

        public boolean i0() {
            return enabled;
        }

        public long U() {
            return first;
        }

        public long n() {
            return second;
        }
    }
}
