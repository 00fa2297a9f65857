package camera;

/** Pigeon API base holding the registrar. */
public abstract class CameraSelectorBridge {
    public final ProxyRegistrar registrar;

    protected CameraSelectorBridge(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
