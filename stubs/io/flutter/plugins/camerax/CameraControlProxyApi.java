// Stand-in for the CameraX plugin's CameraControlProxyApi: a pigeon API with its registrar.
package io.flutter.plugins.camerax;

public class CameraControlProxyApi extends camerax.CameraControlApi {
    public CameraControlProxyApi(camerax.ApiRegistrar registrar) {
        super(registrar);
    }
}
