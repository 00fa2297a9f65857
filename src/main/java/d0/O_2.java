package d0;

/** A running recording. */
public class O_2 implements AutoCloseable {
    public boolean closed;
    public boolean paused;

    @Override
    public void close() {
        closed = true;
    }
}
