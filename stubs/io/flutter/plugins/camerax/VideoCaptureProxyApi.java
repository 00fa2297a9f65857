// Stand-in for the CameraX plugin's VideoCaptureProxyApi: a pigeon API with its registrar.
package io.flutter.plugins.camerax;

public class VideoCaptureProxyApi extends camerax.CameraControlApi {
    public VideoCaptureProxyApi(camerax.ApiRegistrar registrar) {
        super(registrar);
    }
}
