package X9;

import java.util.ArrayList;
import java.util.List;

/** Deferred analytics proxy: event receiver a, breadcrumb source b, handlers c kept while b is deferred. */
public final class a_2 {
    public volatile Z9.a_2 a;
    public volatile aa.b_2 b = new aa.c_2();
    public final List<aa.a_2> c = new ArrayList<>();

    public a_2(Z9.a_2 a) {
        this.a = a;
    }
}
