package ui;

/** Maps an argument to a value. */
public interface b_2 {
    Object e(wi.c_2 argument);
}
