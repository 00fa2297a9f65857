package app.analytics;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Decides on client-side uploads for the manager; apps in BLOCKED never upload from the client. */
public final class ClientUploadHelper extends Component {
  public static final Set<String> BLOCKED = ConcurrentHashMap.newKeySet();
  public final AppMeasurementManager manager;

  public ClientUploadHelper(AppMeasurementManager manager) {
    super(manager.appServices);
    this.manager = manager;
  }

  public static boolean isBlocked(String appId) {
    return BLOCKED.contains(appId);
  }
}
