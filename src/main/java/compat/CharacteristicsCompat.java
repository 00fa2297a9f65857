package compat;

import android.hardware.camera2.CameraCharacteristics;
import java.util.HashMap;
import java.util.Map;

/** Stand-in camera characteristics: keeps the values it is given by key name. */
public class CharacteristicsCompat {
    private final Map<String, Object> values = new HashMap<>();

    public <T> void set(CameraCharacteristics.Key<T> key, T value) {
        values.put(key.getName(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return (T) values.get(key.getName());
    }
}
