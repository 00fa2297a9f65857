package ch;

/** Result of a method call. */
public interface k_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
