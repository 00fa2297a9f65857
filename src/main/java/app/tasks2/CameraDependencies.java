/*
 * Bundles four camera services into one holder so they can be passed together, with every field
 * final and set once in the constructor.
 */
package app.tasks2;

import cameracore.CameraRepository;
import cameracore.UseCaseConfigFactory;

import camerastate.CameraStateProvider;

import kotlin.jvm.internal.Intrinsics;

import settings.StreamSpecsCalculator;

/**
 * Holds the camera repository, the camera state provider, the use case config factory and the
 * stream specs calculator.
 */
public final class CameraDependencies {
    public final CameraRepository cameraRepository;
    public final CameraStateProvider cameraStateProvider;
    public final UseCaseConfigFactory useCaseConfigFactory;
    public final StreamSpecsCalculator streamSpecsCalculator;

    public CameraDependencies(final CameraRepository cameraRepository,
            final CameraStateProvider cameraStateProvider,
            final UseCaseConfigFactory useCaseConfigFactory,
            final StreamSpecsCalculator streamSpecsCalculator) {
        // Only three arguments are checked; cameraStateProvider may be null and is stored as
        // given, so code reading that field must handle null.
        Intrinsics.checkNotNullParameter(cameraRepository, "cameraRepository");
        Intrinsics.checkNotNullParameter(useCaseConfigFactory, "useCaseConfigFactory");
        Intrinsics.checkNotNullParameter(streamSpecsCalculator, "streamSpecsCalculator");
        this.cameraRepository = cameraRepository;
        this.cameraStateProvider = cameraStateProvider;
        this.useCaseConfigFactory = useCaseConfigFactory;
        this.streamSpecsCalculator = streamSpecsCalculator;
    }
}
