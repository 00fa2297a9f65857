package core;

/** Picks cameras by lens facing. */
public final class CameraSelector {
    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
