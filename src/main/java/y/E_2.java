package y;

/** Still capture request completed through its completer a. */
public class E_2 {
    public final X1.b_2.a_2 a;

    public E_2(X1.b_2.a_2 a) {
        this.a = a;
    }
}
