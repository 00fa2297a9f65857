/*
 * Host API that keeps the proxy registrar given at construction and returns that same instance
 * from getRegistrar.
 */
package camerax;

/** Aspect ratio strategy host API. */
public class CameraHolder implements CameraApi {
    public final ProxyApiRegistrar registrar;

    public CameraHolder(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public ProxyApiRegistrar getRegistrar() {
        return registrar;
    }
}
