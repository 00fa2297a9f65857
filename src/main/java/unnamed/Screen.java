package unnamed;

import java.util.Objects;

/** A screen of the app, known by its route; equal routes of the same kind are the same screen. */
public abstract class Screen {
  public final String route;

  protected Screen(String route) {
    this.route = route;
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass() && Objects.equals(route, ((Screen) other).route);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(route);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(route=" + route + ")";
  }

  /** A screen drawn inside a modifier. */
  public static final class Modified extends Screen {
    public Modified(String route) {
      super(route);
    }
  }

  /** A screen backed by a store. */
  public static final class Store extends Screen {
    public Store(String route) {
      super(route);
    }
  }

  /** A screen shown with an enter/exit transition. */
  public static final class Transition extends Screen {
    public Transition(String route) {
      super(route);
    }
  }
}
