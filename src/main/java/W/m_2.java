package W;

/** Captured image: its format and size; close releases it. */
public class m_2 implements AutoCloseable {
    public final int format, width, height;
    public boolean closed;

    public m_2(int format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public int e() {
        return format;
    }

    @Override
    public void close() {
        closed = true;
    }
}
