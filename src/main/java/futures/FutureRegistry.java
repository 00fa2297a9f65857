package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Pending entries that keep their completer. */
public final class FutureRegistry {
    private FutureRegistry() {}

    public static class Pending {
        public CallbackToFutureAdapter.Completer<Object> completer;
    }
}
