package camera;

/** Focus metering action builder API; maps metering modes to action flags. */
public class FocusActionBuilderHandler extends FocusActionBuilderBridge {
    public FocusActionBuilderHandler(ProxyRegistrar registrar) {
        super(registrar);
    }

    /** AF = 1, AE = 2, AWB = 4. */
    public static int toFlags(FocusMeteringMode mode) {
        switch (mode) {
            case AF: return 1;
            case AE: return 2;
            default: return 4;
        }
    }
}
