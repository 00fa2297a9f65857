package app.support;

import java.util.HashMap;
import java.util.Map;

/** Subtitle cue style: the properties set on it, by name. */
public class CueStyle {
    public final Map<String, Object> properties = new HashMap<>();

    /** Takes over every property the other style sets. */
    public void inherit(CueStyle other) {
        if (other != null) properties.putAll(other.properties);
    }
}
