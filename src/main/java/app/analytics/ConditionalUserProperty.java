/*
 * Holds one named attribute value together with its app and origin. It goes into a Parcel as four
 * entries, and they are read back in the same order: app id, origin, attribute name, value.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

/** A user property set under a condition: app, origin and the attribute (name to value). */
public final class ConditionalUserProperty implements Parcelable {
  public final String appId;
  public final String origin;
  public final Map.Entry<String, Object> userAttribute;

  public ConditionalUserProperty(String appId, String origin, String name, Object value) {
    this.appId = appId;
    this.origin = origin;
    // The entry is immutable, so the name and value can't be changed after construction; setValue
    // on it throws UnsupportedOperationException.
    this.userAttribute = new AbstractMap.SimpleImmutableEntry<>(name, value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(appId);
    out.writeString(origin);
    out.writeString(userAttribute.getKey());
    // writeValue stores a type tag before the value, which lets readValue rebuild strings, numbers
    // and other Parcel-supported types; an unsupported type throws.
    out.writeValue(userAttribute.getValue());
  }

  public static final Creator<ConditionalUserProperty> CREATOR = new Creator<ConditionalUserProperty>() {
    @Override
    public ConditionalUserProperty createFromParcel(Parcel in) {
      // Constructor arguments are evaluated left to right, so the three readString calls return
      // app id, origin and name in the order they were written.
      return new ConditionalUserProperty(in.readString(), in.readString(), in.readString(), in.readValue(null));
    }

    @Override
    public ConditionalUserProperty[] newArray(int size) {
      return new ConditionalUserProperty[size];
    }
  };
}
