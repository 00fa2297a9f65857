// Stand-in for androidx.fragment's default SpecialEffectsController.
package androidx.fragment.app;

import android.view.ViewGroup;

public class e_2 extends M_2 {
    public e_2(ViewGroup a) {
        super(a);
    }
}
