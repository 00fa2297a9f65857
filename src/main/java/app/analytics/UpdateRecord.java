package app.analytics;

/** A value update waiting to be applied. */
public final class UpdateRecord {
  public final String name;
  public final Object value;
  public long timestamp;
  public boolean prepared;

  public UpdateRecord(String name, Object value) {
    this.name = name;
    this.value = value;
  }
}
