package app.tasks;

/** Checks made before messaging work starts. */
public final class Utils {
    private Utils() {}

    /** Fails when the messaging app is not set. */
    public static void prepare(Object app) {
        if (app == null) throw new IllegalStateException("FirebaseApp is not initialized");
    }
}
