package requests;

import credentials.ErrorReporter;

/** A public-key credential request: its JSON, the callback, and the codec listener it serves. */
public class Request {
    public final String requestJson;
    public ErrorReporter callback;
    public camerax.pigeon.CodecAdapter.Listener listener;

    public Request(String requestJson) {
        this.requestJson = requestJson;
    }
}
