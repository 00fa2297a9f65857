package N8;

/** Success listener: b(result). */
public interface g_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
    void b(Object result);

    @Override
    default void onSuccess(Object result) {
        b(result);
    }
}
