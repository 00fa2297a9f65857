package camera;

/** Pigeon API base holding the registrar. */
public abstract class FocusActionBuilderBridge {
    public final ProxyRegistrar registrar;

    protected FocusActionBuilderBridge(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
