package camera;

/** Receives the outcome of a scanner start, or an error object. */
public interface ResultCallback {
    void success(Object result);
}
