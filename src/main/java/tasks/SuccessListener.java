package tasks;

/** Receives a successful response. */
public interface SuccessListener {
    void onSuccess(Object responseData);
}
