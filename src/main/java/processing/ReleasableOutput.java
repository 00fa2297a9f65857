package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** An output that is completed once released. */
public class ReleasableOutput {
    public CallbackToFutureAdapter.Completer<Object> releaseCompleter;
}
