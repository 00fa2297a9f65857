package video;

/** A recording; close stops it. */
public class Recording implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
