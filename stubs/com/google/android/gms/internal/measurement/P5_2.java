// Stand-in for the measurement flags object returned by O5_2's supplier.
package com.google.android.gms.internal.measurement;

public final class P5_2 {
}
