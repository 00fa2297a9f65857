package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b0_2;

/** Builds events and delivers results to callbacks. */
public final class EventBuilder extends Component {
  public EventBuilder(AppServices appServices) {
    super(appServices);
  }

  /** Null for an event without a name; the parameters are copied. */
  public EventParcel buildEvent(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
    if (TextUtils.isEmpty(name)) {
      return null;
    }
    return new EventParcel(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
  }

  /** Delivers the value under key "r"; a failed delivery is logged. */
  public void deliverLong(b0_2 callback, Long value) {
    Bundle result = new Bundle();
    result.putLong("r", value);
    try {
      callback.i(result);
    } catch (RemoteException ex) {
      appServices.logger.warn.logWithArg(ex, "Error returning long value to wrapper");
    }
  }
}
