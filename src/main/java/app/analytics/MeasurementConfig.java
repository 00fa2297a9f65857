package app.analytics;

/** Reads flags for an app (null for the default); remoteProcess marks the service's own process. */
public final class MeasurementConfig {
  public boolean remoteProcess;

  public boolean getBoolean(String appId, Flags flag) {
    return (Boolean) flag.forApp(appId);
  }

  public int getInt(String appId, Flags flag) {
    return (Integer) flag.forApp(appId);
  }

  public String getString(String appId, Flags flag) {
    return (String) flag.forApp(appId);
  }

  public boolean isRemoteProcess() {
    return remoteProcess;
  }
}
