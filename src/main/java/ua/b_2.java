package ua;

/** Provider of one value. */
public interface b_2 {
    Object get();
}
