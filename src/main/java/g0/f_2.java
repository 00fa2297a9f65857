package g0;

/** Source state value t. */
public class f_2 {
    public final Object t;

    public f_2(Object t) {
        this.t = t;
    }
}
