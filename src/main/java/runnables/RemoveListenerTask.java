package runnables;

/** Removes a capture result listener from the camera control. */
public class RemoveListenerTask extends BoundRunnable {
    public RemoveListenerTask(Object control, Object listener, int kind) {
        super(control, listener, kind);
    }
}
