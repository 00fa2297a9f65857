package camera;

/** Pigeon API base holding the registrar. */
public abstract class AspectRatioStrategyBridge {
    public final ProxyRegistrar registrar;

    protected AspectRatioStrategyBridge(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
