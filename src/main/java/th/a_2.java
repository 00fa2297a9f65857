package th;

/** Supplier of one value. */
public interface a_2 {
    Object get();
}
