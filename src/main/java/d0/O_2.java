package d0;

/** A running recording. */
public class O_2 implements AutoCloseable {
    public boolean closed;
    public boolean paused;
    /** The pending recording it started and its event listener. */
    public w_2 pending;
    public hh.d2_2 listener;

    @Override
    public void close() {
        closed = true;
    }
}
