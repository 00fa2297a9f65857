package camera;

/** Holds the callback an ImageProxy pigeon_newInstance reply reports to. */
public class ImageProxyReply {
    public final Object callback;

    public ImageProxyReply(Object callback) {
        this.callback = callback;
    }
}
