/*
 * Caches one upload config per app id in a concurrent map, so lookups from any thread see entries
 * put by others.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Upload configs received for each app. */
public final class RemoteConfigStore extends Component {
  public final Map<String, J1_2> configs = new ConcurrentHashMap<>();

  public RemoteConfigStore(AppServices appServices) {
    super(appServices);
  }

  public J1_2 getConfig(String appId) {
    // Returns null for an app with no cached config.
    return configs.get(appId);
  }
}
