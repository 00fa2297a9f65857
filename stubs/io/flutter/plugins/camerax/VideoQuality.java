// Stand-in for the CameraX plugin's pigeon VideoQuality enum.
package io.flutter.plugins.camerax;

public enum VideoQuality { SD, HD, FHD, UHD, LOWEST, HIGHEST }
