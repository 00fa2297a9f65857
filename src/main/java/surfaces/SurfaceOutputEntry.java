package surfaces;

/** A surface output; closeCompleter completes when the output is closed. */
public class SurfaceOutputEntry {
    public completion.FutureAdapter.Completion closeCompleter;
    public boolean closed;
}
