package imaging;

/** Image capture use case; holder.value is its CaptureState. */
public class ImageCaptureController {
    public final Holder holder = new Holder();

    public static class Holder {
        public volatile Object value;
    }
}
