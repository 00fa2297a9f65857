package d0;

/** Fallback strategy for quality selection; e_2 is its rule form, a the default (none). */
public class p_2 extends androidx.camera.video.FallbackStrategy {
    public static final p_2 a = new e_2(null, 0);
}
