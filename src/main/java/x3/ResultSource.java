package x3;

/** Event applied to one listener. */
public final class ResultSource {
    private ResultSource() {}

    public interface ResultReceiver {
        void applyTo(Object listener);
    }
}
