package firebasecore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in Firebase core: keeps the apps and their settings by name. */
public class FirebaseCoreHost {
    /** The one store of apps by name; lh.e_2 and coreplugin.FirebaseHolder.instances are this map. */
    public static final HashMap<String, lh.e_2> APPS = new HashMap<>();

    /** Adds an app with its options and answers it as the query describes it. */
    public static Map<String, Object> addApp(String name, Map<String, Object> options) {
        Map<String, Object> app = new HashMap<>();
        app.put("name", name);
        app.put("options", options);
        app.put("isAutomaticDataCollectionEnabled", Boolean.TRUE);
        new lh.e_2(name, app);
        return new HashMap<>(app);
    }

    /** One map per app, as initializeCore replies. */
    public List<Map<String, Object>> initializeCore() {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (APPS) {
            for (lh.e_2 app : APPS.values()) out.add(new HashMap<>(app.values));
        }
        return out;
    }
}
