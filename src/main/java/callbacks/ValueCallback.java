package callbacks;

/** Receives a value. */
public interface ValueCallback {
    void onValue(Object value);
}
