package H6;

/** Event stream of a channel, bound to its source a_2. */
public class b_2 extends G6.g0_2 {
    /** Source of the stream. */
    public static class a_2 {
    }
}
