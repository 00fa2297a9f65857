// Stand-in for the CameraX plugin's SystemServicesManager: system services for previews.
package io.flutter.plugins.camerax;

public class SystemServicesManager {
}
