package Og;

/** Key event channel. */
public final class F_2 {
    private F_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        /** Told whether the framework handled the key event. */
        public interface a_2 {
            void a(boolean handled);
        }
    }
}
