/*
 * Fans out camera device state events: a copies the StateCallback elements of a list and skips any
 * other objects, and each override forwards its event to those callbacks in list order.
 */
package y;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

/** Joins state callbacks into one that calls each in order. */
public final class T_2 extends CameraDevice.StateCallback {
    private final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    /**
     * The list is copied at construction, so later changes to it never reach this callback; if the
     * copy is empty, every event does nothing.
     */
    private T_2(List<?> list) {
        for (Object o : list) {
            if (o instanceof CameraDevice.StateCallback) {
                callbacks.add((CameraDevice.StateCallback) o);
            }
        }
    }

    public static CameraDevice.StateCallback a(List<?> list) {
        return new T_2(list);
    }

    @Override
    public void onOpened(CameraDevice d) {
        // An exception from one callback stops delivery to the callbacks after it.
        for (CameraDevice.StateCallback c : callbacks) c.onOpened(d);
    }

    @Override
    public void onClosed(CameraDevice d) {
        for (CameraDevice.StateCallback c : callbacks) c.onClosed(d);
    }

    @Override
    public void onDisconnected(CameraDevice d) {
        for (CameraDevice.StateCallback c : callbacks) c.onDisconnected(d);
    }

    @Override
    public void onError(CameraDevice d, int error) {
        for (CameraDevice.StateCallback c : callbacks) c.onError(d, error);
    }
}
