package camerax;

/** Holds the instance manager of the proxy APIs. */
public class ProxyApiRegistrar {
    public final hh.D_2 instanceManager;

    public ProxyApiRegistrar(hh.D_2 instanceManager) {
        this.instanceManager = instanceManager;
    }
}
