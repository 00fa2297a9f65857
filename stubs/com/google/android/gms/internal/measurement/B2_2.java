// Stand-in for the measurement upload bundle builder; BatchBuilder only keeps a reference to one.
package com.google.android.gms.internal.measurement;

public final class B2_2 {
}
