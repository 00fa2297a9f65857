package jh;

/** Stand-in for Firebase's core plugin: initializes apps by name on a pool thread. */
public class b_2 extends coreplugin.FirebaseHolder {
    /** Adds the app with its options to the core's store and answers it as the query describes it. */
    public Object initializeApp(String name, c_2.a_2 options) {
        if (options == null) {
            throw new IllegalArgumentException("FirebaseOptions cannot be null");
        }
        return firebasecore.FirebaseCoreHost.addApp(name, describe(new appoptions.AppOptions(options.apiKey, options.appId, null, options.projectId)));
    }
}
