package d0;

/** A fixed video quality: value a, name b. */
public final class j_2 extends x_2 {
    public final int a;
    public final String b;

    public j_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Qualities with the same value and name are the same quality. */
    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a == a && ((j_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return 31 * a + b.hashCode();
    }

    @Override
    public String toString() {
        return "ConstantQuality{value=" + a + ", name=" + b + "}";
    }
}
