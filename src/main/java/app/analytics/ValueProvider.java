package app.analytics;

/** Supplies one value. */
public interface ValueProvider {
    Object get();
}
