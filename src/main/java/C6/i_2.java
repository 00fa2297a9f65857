package C6;

/** Ends an authentication: clears the plugin's in-progress flag and helper, then sends the result. */
public final class i_2 {
    public final io.flutter.plugins.localauth.d_2 a;
    public final io.flutter.plugins.localauth.f_2 b;

    public i_2(io.flutter.plugins.localauth.d_2 a, io.flutter.plugins.localauth.f_2 b) {
        this.a = a;
        this.b = b;
    }

    public void a(Object result) {
        a.E.set(false);
        a.D = null;
        b.a(result);
    }
}
