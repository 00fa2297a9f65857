package d0;

/** Media spec of a recorder. */
public class s_2 {
    public final a_3 a;

    public s_2(Object qualitySelector) {
        this.a = new a_3(qualitySelector);
    }

    /** The video spec. */
    public a_3 d() {
        return a;
    }

    /** Video spec: holds the quality selector. */
    public static class a_3 {
        public final Object a;

        public a_3(Object a) {
            this.a = a;
        }

        public Object d() {
            return a;
        }
    }
}
