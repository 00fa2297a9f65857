// Stand-in for androidx.fragment's SpecialEffectsController: applies fragment operations' final states to views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public final ViewGroup a;
    public final List<c_2> b = new ArrayList<>();

    public M_2(ViewGroup a) {
        this.a = a;
    }

    /** Applies the operation's final state to its fragment view and drops it. */
    public void a(c_2 operation) {
        operation.a.f(operation.c.i0, a);
        b.remove(operation);
    }

    /** Operation: final state a on fragment c. */
    public static class c_2 {
        public final b_2 a;
        public final a_3 c;

        public c_2(b_2 a, a_3 c) {
            this.a = a;
            this.c = c;
        }

        /** Final view state. */
        public enum b_2 {
            REMOVED, VISIBLE, GONE, INVISIBLE;

            public void f(View view, ViewGroup container) {
                switch (this) {
                    case REMOVED:
                        if (view.getParent() == container) {
                            container.removeView(view);
                        }
                        break;
                    case VISIBLE:
                        if (view.getParent() == null) {
                            container.addView(view);
                        }
                        view.setVisibility(View.VISIBLE);
                        break;
                    case GONE:
                        view.setVisibility(View.GONE);
                        break;
                    default:
                        view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /** Fragment with its view i0. */
    public static class a_3 {
        public View i0;
    }

    /** Operation tied to a fragment state manager. */
    public static class b_2 extends c_2 {
        public b_2(c_2.b_2 a, a_3 c) {
            super(a, c);
        }
    }
}
