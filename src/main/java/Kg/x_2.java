package Kg;

/** A pigeon API with the callback its channel errors go to. */
public class x_2 {
    public final Object D;

    public x_2(Object D) {
        this.D = D;
    }
}
