package N8;

/** Completion listener: a(task) runs once the task is done. */
public interface e_2 extends com.google.android.gms.tasks.OnCompleteListener<Object> {
    void a(com.google.android.gms.tasks.Task<?> task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task<Object> task) {
        a(task);
    }
}
