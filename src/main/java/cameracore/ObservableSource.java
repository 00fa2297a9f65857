package cameracore;

/** A source of values and its listener type. */
public class ObservableSource {
    /** Receives values or an error. */
    public interface Listener {
        void onValue(Object value);

        void onError(Throwable error);
    }
}
