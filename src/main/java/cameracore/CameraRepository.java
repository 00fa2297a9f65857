package cameracore;

import androidx.concurrent.futures.CallbackToFutureAdapter;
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
    private CallbackToFutureAdapter.Completer<Object> completer;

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

    public CallbackToFutureAdapter.Completer<Object> getE() {
        return source == null ? null : completer;
    }

    /** Stores the deinit completer; releasing the last camera completes it. */
    public void setE(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
        source = completer == null ? null : completer::set;
    }
}
