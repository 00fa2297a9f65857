package N8;

/** Failure listener: s(e). */
public interface f_2 extends com.google.android.gms.tasks.OnFailureListener {
    void s(Exception e);

    @Override
    default void onFailure(Exception e) {
        s(e);
    }
}
