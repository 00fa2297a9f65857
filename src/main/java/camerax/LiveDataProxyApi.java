/*
 * Namespace for a wrapper that holds one LiveData of any element type.
 */
package camerax;

import androidx.lifecycle.LiveData;

/** LiveData proxy types. */
public final class LiveDataProxyApi {
    /**
     * The private constructor means the outer class is never instantiated and only groups the
     * wrapper.
     */
    private LiveDataProxyApi() {}

    public static final class LiveDataWrapper {
        public final LiveData<?> liveData;

        public LiveDataWrapper(LiveData<?> liveData) {
            this.liveData = liveData;
        }
    }
}
