/*
 * As a Runnable, it lets whatever thread runs it deliver the fixed code to onEvent; each run
 * delivers the same code again.
 */
package runnables;

/** Delivers an event code to pipeline callbacks. */
public final class CallbackRunnable implements Runnable {
    public final encoder.Pipeline.Callbacks callbacks;
    public final int code;

    public CallbackRunnable(encoder.Pipeline.Callbacks callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public void run() {
        callbacks.onEvent(code);
    }
}
