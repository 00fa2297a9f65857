package encoder;

/** Encoder pipeline types. */
public final class Pipeline {
    private Pipeline() {}

    /** Gets pipeline events by code. */
    public interface Callbacks {
        void onEvent(int code);
    }
}
