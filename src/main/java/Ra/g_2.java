package Ra;

/** Builds a new object. */
public interface g_2 {
    Object l();
}
