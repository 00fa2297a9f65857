package surfaces;

import com.google.common.util.concurrent.ListenableFuture;

/** A camera held by the repository; release() finishes when the camera is released. */
public interface Subscription {
    ListenableFuture<Void> release();
}
