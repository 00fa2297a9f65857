package host;

/** Receiver of host events. */
public final class ResultHost {
    private ResultHost() {}

    public interface ResultReceiver {
        void sendEvent(long id, Message message);
    }
}
