package requests;

import credentials.ErrorReporter;

/** A public-key credential request: its JSON, the callback, and the codec listener it serves. */
public class Request {
    public final String requestJson;
    public ErrorReporter callback;
    public Listener listener;

    public Request(String requestJson) {
        this.requestJson = requestJson;
    }

    /** Listener bound to its codec adapter. */
    public static class Listener {
        public final camerax.pigeon.CodecAdapter outer;

        public Listener(camerax.pigeon.CodecAdapter outer) {
            this.outer = outer;
        }
    }
}
