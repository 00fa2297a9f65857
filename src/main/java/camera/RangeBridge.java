package camera;

/** Pigeon API base holding the registrar. */
public abstract class RangeBridge {
    public final ProxyRegistrar registrar;

    protected RangeBridge(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
