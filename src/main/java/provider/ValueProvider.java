package provider;

/** Provides one value. */
public interface ValueProvider {
    Object provide() throws Exception;
}
