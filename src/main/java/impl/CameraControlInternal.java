package impl;

/** Stand-in for the camera device: controls torch and zoom of one camera and updates its info. */
public class CameraControlInternal {
    public final CameraInfoInternal info;

    public CameraControlInternal(CameraInfoInternal info) {
        this.info = info;
    }

    public void enableTorch(boolean on) {
        if (!info.hasFlashUnit()) throw new IllegalStateException("No flash unit");
        info.torch.setValue(on ? 1 : 0);
    }

    /** 0 is the minimum ratio, 1 the maximum. */
    public void setLinearZoom(float linear) {
        if (linear < 0f || linear > 1f) throw new IllegalArgumentException("Linear zoom out of range: " + linear);
        info.zoom.setValue(new R.a_2(M.d_2.ratio(linear, info.minZoom, info.maxZoom), info.maxZoom, info.minZoom, linear));
    }

    public void setZoomRatio(float ratio) {
        if (ratio < info.minZoom || ratio > info.maxZoom) throw new IllegalArgumentException("Zoom ratio out of range: " + ratio);
        info.zoom.setValue(new R.a_2(ratio, info.maxZoom, info.minZoom, M.d_2.z(ratio, info.minZoom, info.maxZoom)));
    }
}
