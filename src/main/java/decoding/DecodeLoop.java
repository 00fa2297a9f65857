package decoding;

/** Decode loop types. */
public final class DecodeLoop {
    private DecodeLoop() {}

    /** Gets one preview frame. */
    public interface FrameCallback {
        void onFrame(byte[] data);
    }
}
