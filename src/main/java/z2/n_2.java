package z2;

/** A credential response. */
public class n_2 {
    public final Object data;

    public n_2(Object data) {
        this.data = data;
    }
}
