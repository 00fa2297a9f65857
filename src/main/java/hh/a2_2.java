package hh;

/** Pigeon API for system services. */
public class a2_2 {
    public final N1_2 a;

    public a2_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** Path of a new temporary file in the cache directory. */
    public Object a(Y1_2 manager, String prefix, String suffix) {
        try {
            return java.io.File.createTempFile(prefix, suffix, a.g.getCacheDir()).toString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
