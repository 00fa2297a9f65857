package settings;

/** Gives the crash settings. */
public class SettingsProvider {
}
