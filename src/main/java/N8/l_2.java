package N8;

/** Tasks: e(value) is a task already finished with value. */
public final class l_2 {
    private l_2() {}

    public static <T> com.google.android.gms.tasks.Task<T> e(T value) {
        return com.google.android.gms.tasks.Tasks.forResult(value);
    }
}
