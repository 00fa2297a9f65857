package camerax;

/** Holds the callback a CameraControl pigeon_newInstance reply reports to. */
public class CameraControlReply {
    public final Object callback;

    public CameraControlReply(Object callback) {
        this.callback = callback;
    }
}
