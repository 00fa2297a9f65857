package callbacks;

/** A listener kept in a CallbackRegistry. */
public interface Listener {
    void onCallback(Object value);
}
