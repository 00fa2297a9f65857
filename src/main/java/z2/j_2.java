package z2;

/** No credential was returned. */
public class j_2 extends f_2 {
    public j_2(String message) {
        super(message);
    }
}
