// Stand-in for Firebase's RemoteConfigRegistrar factory: builds the remote config on the container's executor.
package com.google.firebase.remoteconfig;

import components.ComponentLookup;
import components.QualifiedType;
import java.util.concurrent.Executor;
import remoteconfig.RemoteConfigProvider;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {}

    public static Object a(QualifiedType executorType, ComponentLookup container) {
        return new RemoteConfigProvider((Executor) container.get(executorType));
    }
}
