package z;

/** Camera access failure. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
