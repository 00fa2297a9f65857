package camera;

/** Pigeon API implementation; its instances go to the registrar. */
public class AspectRatioStrategyHandler extends AspectRatioStrategyBridge {
    public AspectRatioStrategyHandler(ProxyRegistrar registrar) {
        super(registrar);
    }
}
