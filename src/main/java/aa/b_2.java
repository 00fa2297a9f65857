package aa;

/** Source that registers breadcrumb handlers. */
public interface b_2 {
    void d(a_2 handler);
}
