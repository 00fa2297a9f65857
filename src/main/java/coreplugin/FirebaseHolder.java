package coreplugin;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** Core plugin state: the app context and the apps by name; ChannelHandler reads it as firebase.FirebaseHolder. */
public class FirebaseHolder extends firebase.FirebaseHolder {
    public static final HashMap<String, lh.e_2> instances = firebasecore.FirebaseCoreHost.APPS;
    public Context context;

    /** Options as the channel map. */
    public static Map<String, Object> describe(appoptions.AppOptions options) {
        Map<String, Object> map = new HashMap<>();
        map.put("apiKey", options.apiKey);
        map.put("appId", options.appId);
        map.put("messagingSenderId", options.messagingSenderId);
        map.put("projectId", options.projectId);
        return map;
    }
}
