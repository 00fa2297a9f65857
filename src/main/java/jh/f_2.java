package jh;

import java.util.ArrayList;

/** Reply for a background task; the work is in g_2. */
public class f_2 extends g_2 {
    public f_2(ArrayList<Object> a, ch.a_2 b) {
        super(a, b);
    }
}
