/*
 * Pairs an app id with a Bundle of consent values and parcels them as a string, then a bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A consent update: the app and its consent values. */
public final class ConsentUpdateParcel implements Parcelable {
  public final String appId;
  public final Bundle consent;

  public ConsentUpdateParcel(String appId, Bundle consent) {
    this.appId = appId;
    this.consent = consent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(appId);
    out.writeBundle(consent);
  }

  public static final Creator<ConsentUpdateParcel> CREATOR = new Creator<ConsentUpdateParcel>() {
    @Override
    public ConsentUpdateParcel createFromParcel(Parcel in) {
      // The string has to be read before the bundle to match writeToParcel. The bundle gets this
      // class's loader so that Parcelable values inside it can be rebuilt when it is unparcelled.
      return new ConsentUpdateParcel(in.readString(), in.readBundle(ConsentUpdateParcel.class.getClassLoader()));
    }

    @Override
    public ConsentUpdateParcel[] newArray(int size) {
      return new ConsentUpdateParcel[size];
    }
  };
}
