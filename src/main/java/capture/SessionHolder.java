package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A session awaiting release; releaseCompleter completes when it is released. */
public class SessionHolder {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Object> releaseCompleter;
}
