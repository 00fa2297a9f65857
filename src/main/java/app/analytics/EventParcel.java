/*
 * Carries one event's name, parameters, origin and time. writeToParcel and CREATOR have to keep
 * the same field order: name, params, origin, timestamp.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An event: name, parameters, origin and time. */
public final class EventParcel implements Parcelable {
  public final String name;
  public final Bundle params;
  public final String origin;
  public final long timestamp;

  public EventParcel(String name, Bundle params, String origin, long timestamp) {
    this.name = name;
    // The bundle is kept as passed, not copied. EventBuilder.buildEvent passes a fresh copy, while
    // AppMeasurementManager.logEvent shares the original event's bundle.
    this.params = params;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name);
    out.writeBundle(params);
    out.writeString(origin);
    out.writeLong(timestamp);
  }

  public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
    @Override
    public EventParcel createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the four reads follow the write order.
      return new EventParcel(in.readString(), in.readBundle(EventParcel.class.getClassLoader()), in.readString(), in.readLong());
    }

    @Override
    public EventParcel[] newArray(int size) {
      return new EventParcel[size];
    }
  };
}
