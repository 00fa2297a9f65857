package F;

/** A recorder setting value. */
public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }
}
