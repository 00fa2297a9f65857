/*
 * Non-instantiable holder for the Observer callback interface.
 */
package observers;

/** Observable callbacks. */
public final class Observable {
    private Observable() {}

    public interface Observer {
        void register(Object event);
    }
}
