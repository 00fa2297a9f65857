package provider;

/** Thrown when a provider has no value. */
public class EmptyResultException extends RuntimeException {
}
