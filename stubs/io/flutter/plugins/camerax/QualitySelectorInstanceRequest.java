// Stand-in for the CameraX plugin's pigeon API holder: keeps the callback a reply is reported to.
package io.flutter.plugins.camerax;

/** Holds the callback a QualitySelector pigeon_newInstance reply reports to. */
public class QualitySelectorInstanceRequest {
    public final Object callback;

    public QualitySelectorInstanceRequest(Object callback) {
        this.callback = callback;
    }
}
