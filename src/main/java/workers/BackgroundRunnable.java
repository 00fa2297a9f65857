package workers;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Background work on a named instance; kind 9 deletes it. The source gets null or the failure. */
public final class BackgroundRunnable implements Runnable {
    public final String name;
    public final TaskCompletionSource source;
    public final int kind;

    public BackgroundRunnable(String name, TaskCompletionSource source, int kind) {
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
