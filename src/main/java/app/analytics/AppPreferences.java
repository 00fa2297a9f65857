package app.analytics;

import android.util.SparseArray;

/** Measurement values kept for the app: session, cached ids, consent and trigger source times. */
public final class AppPreferences extends Component {
  public final LongPreference resetTime = new LongPreference();
  public final LongPreference sessionStart = new LongPreference();
  public final LongPreference sessionId = new LongPreference();
  public final LongPreference cachedParamsTime = new LongPreference();
  public final StringPreference cachedId = new StringPreference();
  public final StringPreference cachedParams = new StringPreference();
  public final StringPreference cachedToken = new StringPreference();
  public final SparseArray<Long> sourceTimestamps = new SparseArray<>();
  public long sessionTimeoutMs = 30 * 60 * 1000L;
  public String consent;
  public Boolean enabled;

  public AppPreferences(AppServices appServices) {
    super(appServices);
  }

  /** Latest timestamp per trigger source id. */
  public SparseArray<Long> getSourceTimestamps() {
    return sourceTimestamps;
  }

  public ConsentState getStoredConsent() {
    return ConsentState.fromString(100, consent);
  }

  /** True when the session started more than the timeout before now. */
  public boolean isSessionExpired(long now) {
    return now - sessionStart.get() > sessionTimeoutMs;
  }

  public void updateEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
