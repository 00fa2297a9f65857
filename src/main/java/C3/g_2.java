package C3;

/** Result check selected by kind; every kind here accepts any delivered capture result. */
public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** Whether the capture result is the one waited for. */
    public boolean a(Object captureResult) {
        return captureResult != null;
    }
}
