package jh;

/** Stand-in for Firebase's core plugin: initializes apps by name on a pool thread. */
public class b_2 extends coreplugin.FirebaseHolder {
    /** Keeps the app's options under its name and answers them as the app's description. */
    public Object initializeApp(String name, c_2.a_2 options) {
        if (options == null) {
            throw new IllegalArgumentException("FirebaseOptions cannot be null");
        }
        instances.put(name, options);
        return options;
    }
}
