package app.analytics;

/** The active screen: when it was set, by whom, and its name. */
public final class ScreenInfo {
  public final long timestamp;
  public final String origin;
  public final String name;

  public ScreenInfo(long timestamp, String origin, String name) {
    this.timestamp = timestamp;
    this.origin = origin;
    this.name = name;
  }
}
