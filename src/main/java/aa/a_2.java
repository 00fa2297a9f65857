package aa;

/** Handles breadcrumbs. */
public interface a_2 {
    void a(String breadcrumb);
}
