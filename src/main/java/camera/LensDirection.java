package camera;

/** Lens facing. */
public enum LensDirection {
    FRONT, BACK, EXTERNAL, UNKNOWN
}
