package Kg;

/** Holds the Dart callback of an orientation change call. */
public class A_2 {
    public final Object D;

    public A_2(Object D) {
        this.D = D;
    }
}
