package hh;

/** Pigeon API for pending recordings. */
public class K0_2 {
    public final N1_2 a;

    public K0_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** Sets whether the recording persists across camera switches. */
    public Object b(d0.w_2 pendingRecording, boolean enabled) {
        pendingRecording.persistent = enabled;
        return pendingRecording;
    }

    /** Starts the pending recording. */
    public Object a(d0.w_2 pendingRecording, d2_2 listener) {
        d0.O_2 recording = new d0.O_2();
        recording.pending = pendingRecording;
        recording.listener = listener;
        return recording;
    }
}
