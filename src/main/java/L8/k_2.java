/*
 * Parcels a sign-in status with an optional resolve-account response as three fields: status code,
 * response status code, accessor binder.
 */
package L8;

import android.os.Parcel;
import android.os.Parcelable;

import R7.b_2;
import V7.H_2;

/** Sign-in response: the sign-in status (D) and the resolve-account response (E). */
public final class k_2 implements Parcelable {
  public final b_2 D;
  public final H_2 E;

  public k_2(b_2 status, H_2 response) {
    this.D = status;
    this.E = response;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(D.a);
    // Without a response, -1 and a null binder are written instead.
    out.writeInt(E == null ? -1 : E.E.a);
    out.writeStrongBinder(E == null ? null : E.D);
  }

}
