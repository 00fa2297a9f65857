/*
 * Declares one config option, typed as Long, keyed by a camera2 capture-session stream use case
 * name.
 */
package camerainfo;

import cameracore.ConfigOption;

/** Stream use case config option. */
public final class StreamUseCaseOptions {
    private StreamUseCaseOptions() {}

    public static final ConfigOption STREAM_USE_CASE = ConfigOption.create("camera2.cameraCaptureSession.streamUseCase", Long.class);
}
