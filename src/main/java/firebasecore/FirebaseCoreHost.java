package firebasecore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in Firebase core: keeps the apps and their settings by name. */
public class FirebaseCoreHost {
    public static final Map<String, Map<String, Object>> APPS = new ConcurrentHashMap<>();

    /** Adds an app with its options. */
    public static void addApp(String name, Map<String, Object> options) {
        Map<String, Object> app = new HashMap<>();
        app.put("name", name);
        app.put("options", options);
        app.put("isAutomaticDataCollectionEnabled", Boolean.TRUE);
        APPS.put(name, app);
    }

    /** One map per app, as initializeCore replies. */
    public List<Map<String, Object>> initializeCore() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> app : APPS.values()) out.add(new HashMap<>(app));
        return out;
    }
}
