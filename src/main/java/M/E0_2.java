package M;

import java.util.function.Consumer;

/** Observable values and their observers. */
public class E0_2 {
    /** An observer that passes values on while active. */
    public static class a_2<T> {
        public final Consumer<T> b;
        public boolean c = true;

        public a_2(Consumer<T> consumer) {
            this.b = consumer;
        }

        @SuppressWarnings("unchecked")
        public void a(Object value) {
            if (c) b.accept((T) value);
        }
    }
}
