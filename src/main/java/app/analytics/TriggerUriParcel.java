/*
 * Carries one trigger URI, its time and its id across a binder as a Parcelable. writeToParcel and
 * CREATOR mirror each other field by field.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/** A trigger URI with its source id and the time it was made. */
public final class TriggerUriParcel implements Parcelable {
  public final String uri;
  public final long timestamp;
  public final int id;

  public TriggerUriParcel(String uri, long timestamp, int id) {
    this.uri = uri;
    this.timestamp = timestamp;
    this.id = id;
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so this reports 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order is uri, timestamp, id. createFromParcel reads in that same order, so reordering
    // either side alone misreads every field.
    out.writeString(uri);
    out.writeLong(timestamp);
    out.writeInt(id);
  }

  public static final Creator<TriggerUriParcel> CREATOR = new Creator<TriggerUriParcel>() {
    @Override
    public TriggerUriParcel createFromParcel(Parcel in) {
      return new TriggerUriParcel(in.readString(), in.readLong(), in.readInt());
    }

    @Override
    public TriggerUriParcel[] newArray(int size) {
      return new TriggerUriParcel[size];
    }
  };
}
