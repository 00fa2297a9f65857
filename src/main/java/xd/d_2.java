package xd;

import android.os.Parcelable;

/** Parcelable parameters sent to the payment backend. */
public interface d_2 extends Parcelable {
}
