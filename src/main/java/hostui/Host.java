package hostui;

/** Shows a controller state. */
public interface Host {
    void update(Object state);
}
