/*
 * Pigeon API whose nested type pairs a LiveData with the kind of value it holds.
 */
package hh;

/** Pigeon API. */
public class C0_2 extends o1_2 {
    public C0_2(N1_2 registrar) {
        super(registrar);
    }

    /** A LiveData of the given kind. */
    public static final class a_2 {
        /**
         * Untyped; b tells which kind of value it emits.
         */
        public final androidx.lifecycle.LiveData<Object> a;
        public final D0_2 b;

        @SuppressWarnings("unchecked")
        public a_2(Object liveData, D0_2 type) {
            // Unchecked cast, so an object that is not a LiveData fails here with
            // ClassCastException.
            this.a = (androidx.lifecycle.LiveData<Object>) liveData;
            this.b = type;
        }
    }
}
