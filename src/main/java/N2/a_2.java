package N2;

/** Keeps the last result handed to c. */
public class a_2 {
    public Object value;

    public void c(Object result) {
        value = result;
    }
}
