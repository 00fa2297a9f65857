package hh;

/** Listener of video record events. */
public interface d2_2 {
    void a(Object event);
}
