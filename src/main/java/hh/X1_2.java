package hh;

/** Result box passed to pigeon callbacks, with success and failure helpers. */
public class X1_2 extends results.Result {
    public X1_2(Object value) {
        super(value);
    }

    /** Success: hands value to callback. */
    public static void b(Object value, Object callback) {
        channels.Channels.send(null, callback, new X1_2(value));
    }

    /** Failure: hands error to callback. */
    public static void a(Throwable error, Object callback) {
        channels.Channels.send(null, callback, new X1_2(vh.q_2.a(error)));
    }
}
