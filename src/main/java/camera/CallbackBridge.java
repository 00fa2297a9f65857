package camera;

/** Pigeon API whose new instances are callbacks bound to it. */
public class CallbackBridge {
    public final ProxyRegistrar registrar;

    public CallbackBridge(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }

    public static class Callback {
        public final CallbackBridge api;

        public Callback(CallbackBridge api) {
            this.api = api;
        }
    }
}
