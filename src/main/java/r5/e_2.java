package r5;

/** Location manager: f is the pending request; h(request) starts it. */
public class e_2 {
    public Object f;
    public Object started;

    public void h(Object request) {
        started = request;
    }
}
