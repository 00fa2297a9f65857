package M;

/** Internal camera info: the camera id and the state data it is given. */
public class M_2 implements F.t_2 {
    public final String a;
    public final Object cameraState;
    public final Object zoomState;

    public M_2(String cameraId, Object cameraState, Object zoomState) {
        this.a = cameraId;
        this.cameraState = cameraState;
        this.zoomState = zoomState;
    }

    @Override
    public Object k() {
        return cameraState;
    }

    @Override
    public Object v() {
        return zoomState;
    }
}
