package z2;

/** A credential error. */
public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
