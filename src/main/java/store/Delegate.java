package store;

/** A delegate that is told which owner it serves; null unbinds it. */
public interface Delegate {
  void bind(Object owner);
}
