package recording;

import android.util.SparseArray;

/** Recorder surfaces by hash code. */
public class RecorderHolder {
    public final SparseArray<Recorder.RecorderSurface> surfaces = new SparseArray<>();
}
