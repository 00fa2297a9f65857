package Ba;

/** A topic subscriber told to sync. */
public interface b0_2 {
    void f();
}
