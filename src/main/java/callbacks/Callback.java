package callbacks;

/** Receives one value. */
public interface Callback {
    void dispatch(Object result);
}
