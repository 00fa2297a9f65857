package B6;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completer resolver for a screen-flash task; the work is done by CameraApiHandler's torch branch. */
public final class h_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object a;
    public final int b;

    public h_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return new app.camera.messages.CameraApiHandler(a, b).attachCompleter(completer);
    }
}
