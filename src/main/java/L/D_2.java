package L;

import android.graphics.Bitmap;
import java.util.function.Consumer;

/** Processing node: e takes a packet's image, l turns an image into the postview bitmap. */
public class D_2 {
    public final a_2 e = new a_2();
    public final c_2 l = new c_2();

    public static class a_2 {
        public Object a(b_2 packet) {
            return packet.a();
        }
    }

    public static class c_2 {
        public Object e(W.m_2 image) {
            return Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888);
        }
    }

    /** Postview input: the image and where the bitmap goes. */
    public static class b_2 {
        private final W.m_2 image;
        private final Consumer<Object> output;

        public b_2(W.m_2 image, Consumer<Object> output) {
            this.image = image;
            this.output = output;
        }

        public W.m_2 a() {
            return image;
        }

        public Consumer<Object> b() {
            return output;
        }
    }
}
