package listeners;

/** Receives a task failure. */
public interface TaskHandler extends com.google.android.gms.tasks.OnFailureListener {
    void onFailure(Exception exception);
}
