package y2;

/** Result callback: a(result) on success, b(error) on failure. */
public interface n_2<E, R> {
    void a(R result);

    void b(E error);
}
