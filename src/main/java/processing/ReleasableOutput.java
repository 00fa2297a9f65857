package processing;

/** An output that is completed once released. */
public class ReleasableOutput {
    public futures.FutureCallbacks.Completer releaseCompleter;
}
