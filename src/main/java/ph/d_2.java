package ph;

/** Error reported with null code, message and details. */
public class d_2 extends RuntimeException {
    public d_2() {
    }

    public d_2(String message) {
        super(message);
    }
}
