package camerax;

/** Host API with its registrar. */
public interface CameraApi {
    ProxyApiRegistrar getRegistrar();
}
