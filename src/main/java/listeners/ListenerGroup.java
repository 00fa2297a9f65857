package listeners;

/** Listener group callbacks. */
public final class ListenerGroup {
    private ListenerGroup() {}

    /** Chooses the surfaces a request names. */
    public interface ResponseListener {
        void configureSurfaces(app.dispatch.ListenerHost host, SurfaceRequest request);
    }
}
