package inject;

/** A binding registered under a class. */
public interface Binding {
}
