package capture;

/** A session awaiting release; releaseCompleter completes when it is released. */
public class SessionHolder {
    public final Object lock = new Object();
    public futures.FutureAdapter.Completer releaseCompleter;
}
