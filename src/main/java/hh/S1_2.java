package hh;

/** Resolution info: size a. */
public final class S1_2 {
    public final android.util.Size a;

    public S1_2(android.util.Size size) {
        this.a = size;
    }
}
