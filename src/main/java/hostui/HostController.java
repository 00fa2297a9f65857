package hostui;

/** Holds the state shown by its hosts. */
public class HostController {
    public Object state;

    /** A binding of a host to its outer controller. */
    public static class Binding {
        public final HostController outer;

        public Binding(HostController outer) {
            this.outer = outer;
        }
    }
}
