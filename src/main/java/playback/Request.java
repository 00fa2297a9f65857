package playback;

/** A playback request bound to a codec adapter listener. */
public class Request {
    public final camerax.pigeon.CodecAdapter.Listener listener;

    public Request(camerax.pigeon.CodecAdapter.Listener listener) {
        this.listener = listener;
    }
}
