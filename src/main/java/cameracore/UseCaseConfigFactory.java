package cameracore;

import java.util.HashMap;
import java.util.Map;

/** Keeps the default config of each use case type. */
public class UseCaseConfigFactory {
    public final Map<Integer, M.G0_2> configs = new HashMap<>();

    public M.G0_2 getConfig(int captureType) {
        return configs.get(captureType);
    }
}
