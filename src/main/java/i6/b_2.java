package i6;

/** A method call with its result: a(value) answers it. */
public class b_2 {
    public final ch.j_2 e;
    public final ch.k_2 result;

    public b_2(ch.j_2 call, ch.k_2 result) {
        this.e = call;
        this.result = result;
    }

    public void a(Object value) {
        result.success(value);
    }
}
