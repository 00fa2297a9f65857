package common;

/** Holds a state and tells its listener of changes on its thread. */
public class ApiSetup {
    public Object state;
    public final ThreadHandle handler;
    public final StateListener listener;

    public ApiSetup(Object state, ThreadHandle handler, StateListener listener) {
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }

    public interface StateListener {
        void onStateChanged(Object state);
    }
}
