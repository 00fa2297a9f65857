// Stand-in for the CameraX plugin's QualitySelector API: maps Dart qualities to CameraX ones.
package io.flutter.plugins.camerax;

import androidx.camera.video.Quality;

public class QualitySelectorProxyApi extends camerax.CameraControlApi {
    public QualitySelectorProxyApi(camerax.ApiRegistrar registrar) {
        super(registrar);
    }

    public static Quality toQuality(VideoQuality q) {
        switch (q) {
            case SD: return Quality.SD;
            case HD: return Quality.HD;
            case FHD: return Quality.FHD;
            case UHD: return Quality.UHD;
            case LOWEST: return Quality.LOWEST;
            default: return Quality.HIGHEST;
        }
    }
}
