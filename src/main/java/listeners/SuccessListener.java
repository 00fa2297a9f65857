package listeners;

/** Receives detected faces. */
public interface SuccessListener {
    void onFacesDetected(Object faces);
}
