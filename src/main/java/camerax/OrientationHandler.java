package camerax;

/** Pigeon API of the device orientation manager; keeps its registrar. */
public class OrientationHandler {
    public final Object registrar;

    public OrientationHandler(Object registrar) {
        this.registrar = registrar;
    }
}
