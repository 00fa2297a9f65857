package M9;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Future;

/** Future helpers. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Hands a finished future's value or failure to its callback. */
    public static final class CallbackListener extends c_2.a_2 {
        public CallbackListener(Future<?> future, FutureCallback<?> callback) {
            super(future, callback);
        }
    }
}
