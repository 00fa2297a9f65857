package Q2;

/** Keeps the last value handed to c. */
public class a_2 {
    public Object value;

    public void c(Object v) {
        value = v;
    }
}
