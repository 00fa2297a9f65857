package B6;

/** Completer resolver for a screen-flash task; the work is done by CameraApiHandler's torch branch. */
public final class h_2 implements X1.b_2.c_2 {
    public final Object a;
    public final int b;

    public h_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object i(X1.b_2.a_2 completer) {
        return new app.camera.messages.CameraApiHandler(a, b).i(completer);
    }
}
