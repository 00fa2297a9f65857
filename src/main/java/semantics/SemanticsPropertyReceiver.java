package semantics;

/** Takes semantics property values by key. */
public interface SemanticsPropertyReceiver {
  <T> void set(SemanticsPropertyKey<T> key, T value);
}
