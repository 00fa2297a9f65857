/*
 * Camera-control API handler that only passes its registrar up to CameraControlApi, which stores
 * it.
 */
package camerax;

/** Camera-control pigeon API handler. */
public class CameraControlHandler extends camerax.CameraControlApi {
    public CameraControlHandler(camerax.ApiRegistrar registrar) {
        super(registrar);
    }
}
