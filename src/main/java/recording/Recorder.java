package recording;

/** Recorder: its surfaces are chosen by request; listener hears its release. */
public class Recorder implements app.dispatch.ListenerHost {
    public boolean closed;
    public ReleaseListener listener;
    public android.util.SparseArray<RecorderSurface> surfaces;

    /** Hears a recorder's release. */
    public interface ReleaseListener {
        void onRelease(Recorder recorder);
    }

    /** Output surface of a recorder. */
    public static class RecorderSurface {
    }
}
