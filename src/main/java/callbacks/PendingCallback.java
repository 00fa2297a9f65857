package callbacks;

import kotlin.jvm.functions.Function1;

/** Holds the callback that waits for a pigeon reply. */
public class PendingCallback {
    public final Function1<Object, Object> onResult;

    public PendingCallback(Function1<Object, Object> onResult) {
        this.onResult = onResult;
    }
}
