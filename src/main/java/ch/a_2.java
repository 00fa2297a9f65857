package ch;

/** Reply to a channel message: f(reply) sends it back. */
public interface a_2 {
    void f(Object reply);
}
