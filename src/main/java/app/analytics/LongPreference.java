/*
 * Keeps one long, 0 until set, read and written under the object's lock.
 */
package app.analytics;

/** A stored long value. */
public final class LongPreference {
  private long value;

  public synchronized long get() {
    return value;
  }

  public synchronized void set(long value) {
    this.value = value;
  }
}
