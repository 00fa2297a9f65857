package gl;

/** GL helpers of the stand-in GL surface: check the handles they are given. */
public final class GlUtil {
    private GlUtil() {
    }

    public static void setTextureParams(Object display, boolean external) {
        if (display == null) throw new IllegalStateException("No EGL display");
    }

    public static void checkGlError(Object context) {
        if (context == null) throw new IllegalStateException("No current EGL context");
    }

    public static void verify(Object context, boolean current) {
        if (current) checkGlError(context);
    }

    public static void bind(Object surface) {
        if (surface == null) throw new IllegalStateException("No draw surface");
    }
}
