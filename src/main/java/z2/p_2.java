package z2;

/** A get-credential failure. */
public class p_2 extends Exception {
    public p_2(String message) {
        super(message);
    }
}
