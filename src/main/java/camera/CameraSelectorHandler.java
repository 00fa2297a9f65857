package camera;

/** Pigeon API implementation; its instances go to the registrar. */
public class CameraSelectorHandler extends CameraSelectorBridge {
    public CameraSelectorHandler(ProxyRegistrar registrar) {
        super(registrar);
    }
}
