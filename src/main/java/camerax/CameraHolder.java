package camerax;

/** Aspect ratio strategy host API. */
public class CameraHolder implements CameraApi {
    public final Registrar registrar = new Registrar();

    @Override
    public Registrar getRegistrar() {
        return registrar;
    }
}
