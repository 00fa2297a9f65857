package N8;

/** Success continuation: o(value) returns the next task. */
public interface i_2 extends com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
    com.google.android.gms.tasks.Task<?> o(Object value) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    default com.google.android.gms.tasks.Task<Object> then(Object value) throws Exception {
        return (com.google.android.gms.tasks.Task<Object>) o(value);
    }
}
