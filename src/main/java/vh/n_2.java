package vh;

/** Pair of two values; toPair() gives the kotlin.Pair. */
public final class n_2<A, B> implements java.io.Serializable {
    public final A a;
    public final B b;

    public n_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && toPair().equals(((n_2<?, ?>) o).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
