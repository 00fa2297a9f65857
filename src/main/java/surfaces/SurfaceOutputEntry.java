package surfaces;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A surface output; closeCompleter completes when the output is closed. */
public class SurfaceOutputEntry {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;
    public boolean closed;
}
