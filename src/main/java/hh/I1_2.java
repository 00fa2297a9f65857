package hh;

/** Preview surface provider: the API, its surface producer and the system services manager. */
public class I1_2 {
    public final L1_2 a;
    public final io.flutter.view.TextureRegistry.SurfaceProducer b;
    public final Object c;

    public I1_2(L1_2 api, io.flutter.view.TextureRegistry.SurfaceProducer producer, Object systemServicesManager) {
        this.a = api;
        this.b = producer;
        this.c = systemServicesManager;
    }
}
