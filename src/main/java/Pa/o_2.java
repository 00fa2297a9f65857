package Pa;

/** Error building an object through reflection. */
public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
