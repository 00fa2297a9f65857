package lh;

import com.google.common.util.concurrent.MoreExecutors;

/** Remote Config under the name the camera messages use; instances are shared by app name. */
public class RemoteConfigProvider extends remoteconfig.RemoteConfigProvider {
    public RemoteConfigProvider() {
        super(MoreExecutors.directExecutor());
    }

    public static remoteconfig.RemoteConfigProvider getInstance(String appName) {
        return instanceFor(appName);
    }
}
