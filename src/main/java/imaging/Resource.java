package imaging;

/** A resource that closes its underlying closeable once. */
public class Resource implements AutoCloseable {
    public final AutoCloseable target;
    public boolean closed;

    public Resource(AutoCloseable target) {
        this.target = target;
    }

    @Override
    public void close() throws Exception {
        if (closed) return;
        closed = true;
        if (target != null) target.close();
    }
}
