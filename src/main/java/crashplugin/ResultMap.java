package crashplugin;

import java.util.HashMap;

/** Result map sent back to the plugin's caller. */
public final class ResultMap extends HashMap<String, Object> {
}
