/*
 * When run, replaces the remote config's settings field with the given ConfigSettings and returns
 * null.
 */
package config;

import java.util.concurrent.Callable;
import remoteconfig.RemoteConfigProvider;

/** Stores the settings on the remote config. */
public class SettingsUpdateCallable implements Callable<Void> {
    public final RemoteConfigProvider remoteConfig;
    public final ConfigSettings settings;

    public SettingsUpdateCallable(RemoteConfigProvider remoteConfig, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // A plain assignment, so when several of these run, the last one's settings remain.
        remoteConfig.settings = settings;
        return null;
    }
}
