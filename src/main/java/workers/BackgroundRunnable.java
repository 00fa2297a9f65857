package workers;

/** Background work on a named instance; kind 9 deletes it. The source gets null or the failure. */
public final class BackgroundRunnable implements Runnable {
    public final String name;
    public final N8.j_2 source;
    public final int kind;

    public BackgroundRunnable(String name, N8.j_2 source, int kind) {
        this.name = name;
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            lh.e_2.d(name).delete();
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
