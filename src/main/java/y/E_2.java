package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Still capture request completed through its completer a. */
public class E_2 {
    public final CallbackToFutureAdapter.Completer<Object> a;

    public E_2(CallbackToFutureAdapter.Completer<Object> a) {
        this.a = a;
    }
}
