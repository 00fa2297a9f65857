/*
 * Non-instantiable holder of HostAction, a callback that acts on a hostui.Host.
 */
package hosting;

/** Binds hosts. */
public final class HostBinder {
    private HostBinder() {}

    public interface HostAction {
        void applyHost(hostui.Host host);
    }
}
