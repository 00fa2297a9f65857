package processing;

/** A frame source and its listener type. */
public class Source {
    /** Told when the source's surface changes. */
    public interface Listener {
        void onSurfaceChanged();
    }
}
