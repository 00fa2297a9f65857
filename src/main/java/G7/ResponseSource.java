package G7;

/** Source of streams. */
public final class ResponseSource {
    private ResponseSource() {
    }

    /** Attaches its stream to a host. */
    public interface ResponseListener {
        void attachStream(G6.ListenerHost host);
    }
}
