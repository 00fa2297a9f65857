package app.analytics;

import java.util.UUID;

/** An app as measurement sees it: id, instance id (made on first read), stored consent and settings. */
public final class AppInfo {
  public final String appId;
  public String appInstanceId;
  public String consent;
  public int uploadEligibility;
  public ConsentSettings settings;

  public AppInfo(String appId) {
    this.appId = appId;
  }

  public String getAppId() {
    return appId;
  }

  public synchronized String getAppInstanceId() {
    if (appInstanceId == null) {
      appInstanceId = UUID.randomUUID().toString().replace("-", "");
    }
    return appInstanceId;
  }

  public synchronized void clearInstanceData() {
    appInstanceId = null;
  }
}
