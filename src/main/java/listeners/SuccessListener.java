package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/** Receives detected faces: the result of a successful detection task. */
public interface SuccessListener extends OnSuccessListener<Object> {
    void onFacesDetected(Object faces);

    @Override
    default void onSuccess(Object result) {
        onFacesDetected(result);
    }
}
