package cameracore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import surfaces.Registry;
import surfaces.Subscription;

/**
 * The camera repository. Callers use other names for the same state: releasingCameras is
 * subscriptions, deinitFuture is session, a is lock and e is the deinit completer behind source.
 */
public class CameraRepository extends Registry {
    public final Map<String, Subscription> cameras = new LinkedHashMap<>();
    private X1.b_2.a_2 completer;

    public Set<Subscription> getReleasingCameras() {
        return subscriptions;
    }

    public ListenableFuture<?> getDeinitFuture() {
        return session;
    }

    public void setDeinitFuture(ListenableFuture<?> future) {
        session = future;
    }

    public Object getA() {
        return lock;
    }

    public X1.b_2.a_2 getE() {
        return source == null ? null : completer;
    }

    /** Stores the deinit completer; releasing the last camera completes it. */
    public void setE(X1.b_2.a_2 completer) {
        this.completer = completer;
        source = completer == null ? null : completer::b;
    }
}
