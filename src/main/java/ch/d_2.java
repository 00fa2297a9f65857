package ch;

/** Event channel pieces. */
public final class d_2 {
    private d_2() {}

    public static final class b_2 {
        private b_2() {}

        /** Event sink: b(event) sends one event. */
        public interface a_2 {
            void b(Object event);
        }
    }
}
