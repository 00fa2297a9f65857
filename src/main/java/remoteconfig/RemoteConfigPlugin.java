/*
 * RemoteConfigProvider subclass whose getRemoteConfig returns the shared provider for an app name,
 * created once on its first request.
 */
package remoteconfig;

/** Remote config plugin. */
public class RemoteConfigPlugin extends RemoteConfigProvider {
    public RemoteConfigPlugin(java.util.concurrent.Executor executor) {
        super(executor);
    }

    public static RemoteConfigProvider getRemoteConfig(String appName) {
        return instanceFor(appName);
    }
}
