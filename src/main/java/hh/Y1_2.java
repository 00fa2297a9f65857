package hh;

import android.app.Activity;

/** System services manager: activity, permission registry and permission request state. */
public class Y1_2 {
    public final Ba.Q_2.a_3 a = new Ba.Q_2.a_3();
    public Activity activity;
    public final r_2 permissions = new r_2();

    public Y1_2(Activity activity) {
        this.activity = activity;
    }

    public Activity a() {
        return activity;
    }

    public r_2 b() {
        return permissions;
    }
}
