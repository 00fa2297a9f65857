package Hg;

/** Takes a forwarded call. */
public interface c_2 {
    void c(Object call);
}
