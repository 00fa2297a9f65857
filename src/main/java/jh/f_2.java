package jh;

import java.util.ArrayList;

/** Reply for a background task: success puts the value in the list and sends it; error sends the error list. */
public class f_2 {
    public final ArrayList<Object> a;
    public final ch.a_2 b;

    public f_2(ArrayList<Object> a, ch.a_2 b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings("unchecked")
    public void a(Object value) {
        a.add(0, value);
        b.f(a);
    }

    @SuppressWarnings("unchecked")
    public void b(Throwable error) {
        b.f(lh.h_2.b(error));
    }
}
