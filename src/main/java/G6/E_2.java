package G6;

/** Holds the value J that it applies to a sink. */
public class E_2 {
    public final Object J;

    public E_2(Object J) {
        this.J = J;
    }
}
