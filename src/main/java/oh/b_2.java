package oh;

import android.content.Context;

/** Plugin holding its context a. */
public class b_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }
}
