/*
 * An owner holds a back-reference helper b and a string log s, and k appends each value to the log
 * in call order, duplicates and nulls included.
 */
package D3;

import java.util.ArrayList;
import java.util.List;

/** Owner whose s keeps the strings passed to k. */
public class q_2 {
    /**
     * b is built before s, so while a_2's constructor runs, the owner's s is still null.
     */
    public final a_2 b = new a_2(this);
    public final c_2 s = new c_2();

    public static class a_2 {
        public final q_2 this$0;

        a_2(q_2 owner) {
            this$0 = owner;
        }
    }

    public static class c_2 {
        public final List<String> values = new ArrayList<>();

        public void k(String value) {
            values.add(value);
        }
    }
}
