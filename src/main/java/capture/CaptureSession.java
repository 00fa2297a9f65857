package capture;

import android.util.Log;

import java.util.concurrent.Executor;

/** Capture session stand-in: keeps its registry, pipeline, callbacks and state. */
public class CaptureSession {
    public final SessionRegistry registry;
    public final Executor executor;
    public Pipeline pipeline;
    public CaptureListener listener;
    public StateCallback stateCallback;
    public Object configuredSession;
    public CaptureSessionState state;
    public boolean closed;

    public CaptureSession(SessionRegistry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    public void log(String message) {
        Log.d("CaptureSession", "[" + this + "] " + message);
    }

    /** Queued close: tells the callback the session is closing. */
    public void closeQueued() {
        if (stateCallback != null) stateCallback.onStateChanged(CaptureSessionState.CLOSED);
    }

    public void finishClose(CaptureSessionState state) {
        this.state = state;
        closed = true;
    }

    /** Outputs of an opened session. */
    public static class Pipeline {
        public final Output output;

        public Pipeline(Output output) {
            this.output = output;
        }
    }

    /** An output and its surface. */
    public static class Output {
        public final M.g0_2 surface;

        public Output(M.g0_2 surface) {
            this.surface = surface;
        }
    }

    /** Session callbacks. */
    public interface StateCallback {
        void onStateChanged(CaptureSessionState state);

        void onClosed(CaptureSessionState state);
    }
}
