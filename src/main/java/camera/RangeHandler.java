package camera;

/** Pigeon API implementation; its instances go to the registrar. */
public class RangeHandler extends RangeBridge {
    public RangeHandler(ProxyRegistrar registrar) {
        super(registrar);
    }
}
