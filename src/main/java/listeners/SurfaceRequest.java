package listeners;

import android.util.SparseBooleanArray;

/** Requested surface codes; get(i) is the i-th code. */
public class SurfaceRequest {
    public final SparseBooleanArray flags;

    public SurfaceRequest(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int get(int index) {
        return flags.keyAt(index);
    }
}
