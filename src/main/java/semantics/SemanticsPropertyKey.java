package semantics;

/** A named key of a semantics property. */
public final class SemanticsPropertyKey<T> {
  public final String name;

  public SemanticsPropertyKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "SemanticsPropertyKey: " + name;
  }
}
