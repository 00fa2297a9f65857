package camerax;

/** Receives zoom state changes. */
public interface ZoomStateCallback {
    void onZoomState(Object zoomState);
}
