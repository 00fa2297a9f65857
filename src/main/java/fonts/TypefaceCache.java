package fonts;

import android.graphics.Typeface;
import android.util.SparseArray;
import java.util.HashMap;
import java.util.Map;

/** Typefaces found so far: registered families by name, and asset lookups by name and style. */
public class TypefaceCache {
    public static TypefaceCache instance;
    public static final String[] styleSuffixes = {"", "_bold", "_italic", "_bold_italic"};
    public static final String[] extensions = {".ttf", ".otf"};

    public final Map<String, Typeface> typefacesByName = new HashMap<>();
    public final Map<String, TypefaceEntry> entries = new HashMap<>();

    /** Lookups of one name, by style. */
    public static class TypefaceEntry {
        public final SparseArray<Typeface> typefaces = new SparseArray<>(4);
    }
}
