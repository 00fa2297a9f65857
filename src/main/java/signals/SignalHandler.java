package signals;

/** Reacts to a signal. */
public interface SignalHandler {
    void onResult(Signal signal);
}
