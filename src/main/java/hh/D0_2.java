package hh;

/** LiveData kinds. */
public enum D0_2 {
    CAMERA_STATE,
    ZOOM_STATE
}
