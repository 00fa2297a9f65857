package camera;

/** Keeps the latest device orientation on the preview controller's tracker. */
public final class OrientationCallback implements OrientationTracker.Listener {
    public final PreviewController controller;
    public final int kind;

    public OrientationCallback(PreviewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onOrientationChanged(int rotation) {
        controller.orientationTracker.lastOrientation = rotation;
    }
}
