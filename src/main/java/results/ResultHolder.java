package results;

/** Receives a method result. */
public interface ResultHolder {
    void success(Object result);

    default void error(String code, String message, Object details) {}
}
