package s;

/** Takes a recorder setting value. */
public interface a_2 {
    void a(F.k_2 value);
}
