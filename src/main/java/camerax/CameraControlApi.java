package camerax;

/** Camera-control pigeon API; keeps its registrar. */
public class CameraControlApi {
    public final ApiRegistrar registrar;

    public CameraControlApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
