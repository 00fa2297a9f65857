/*
 * Keeps one string, null until set, read and written under the object's lock.
 */
package app.analytics;

/** A stored string value. */
public final class StringPreference {
  private String value;

  public synchronized String get() {
    return value;
  }

  public synchronized void set(String value) {
    this.value = value;
  }
}
