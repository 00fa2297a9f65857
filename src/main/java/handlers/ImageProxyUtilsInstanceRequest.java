package handlers;

/** Holds the callback an ImageProxyUtils pigeon_newInstance reply reports to. */
public class ImageProxyUtilsInstanceRequest {
    public final Object callback;

    public ImageProxyUtilsInstanceRequest(Object callback) {
        this.callback = callback;
    }
}
