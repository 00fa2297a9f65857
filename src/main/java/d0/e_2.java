package d0;

/** Fallback rule: a quality and the direction to fall back in. */
public class e_2 extends androidx.camera.video.FallbackStrategy {
    public final Object a;
    public final int b;

    public e_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
