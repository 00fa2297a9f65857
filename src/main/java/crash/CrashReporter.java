/*
 * Holds one process-wide reporter, created when the class loads around a fresh CrashController;
 * getInstance returns that same object on every call.
 */
package crash;

import crashcore.CrashController;

/** Crash reporter singleton with its core. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter(new CrashController());
    public final CrashController core;

    public CrashReporter(CrashController core) {
        this.core = core;
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
