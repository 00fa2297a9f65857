package ph;

import android.util.LongSparseArray;

/** Video player plugin: players by id C, options E. */
public class C_2 {
    public final LongSparseArray<w_2> C = new LongSparseArray<>();
    public final Options E = new Options();

    /** Lookup key of an asset, under its package when one is given. */
    public String d(String asset, String packageName) {
        return packageName == null ? "flutter_assets/" + asset : "flutter_assets/packages/" + packageName + "/" + asset;
    }

    /** Plugin options; a is mix-with-others. */
    public static final class Options {
        public boolean a;
    }
}
