package crashplugin;

/** Crash reporting plugin. */
public final class CrashPlugin {
}
