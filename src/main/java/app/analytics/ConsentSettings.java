/*
 * Carries the app id, the storage consent string, the upload eligibility and the enabled flag
 * across a Parcel as four fields in a fixed order.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/** The app settings sent with each measurement call. */
public final class ConsentSettings implements Parcelable {
  public final String appId;
  public final String storageConsent;
  public final int clientUploadEligibility;
  public final boolean enabled;

  public ConsentSettings(String appId, String storageConsent, int clientUploadEligibility, boolean enabled) {
    this.appId = appId;
    this.storageConsent = storageConsent;
    this.clientUploadEligibility = clientUploadEligibility;
    this.enabled = enabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(appId);
    out.writeString(storageConsent);
    out.writeInt(clientUploadEligibility);
    // The enabled flag travels as an int, 1 for true and 0 for false; reading it treats any
    // non-zero value as true.
    out.writeInt(enabled ? 1 : 0);
  }

  public static final Creator<ConsentSettings> CREATOR = new Creator<ConsentSettings>() {
    @Override
    public ConsentSettings createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads return appId, storageConsent,
      // eligibility and enabled in the order writeToParcel wrote them; changing either order swaps
      // fields silently.
      return new ConsentSettings(in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
    }

    @Override
    public ConsentSettings[] newArray(int size) {
      return new ConsentSettings[size];
    }
  };
}
