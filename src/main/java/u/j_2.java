package u;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.List;

/** Package lookups. */
public final class j_2 {
    private j_2() {
    }

    /** First installed package of the list, or null; with includeSelf the own package counts too. */
    public static String a(Context context, List<String> packages, boolean includeSelf) {
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            if (!includeSelf && name.equals(context.getPackageName())) {
                continue;
            }
            try {
                pm.getPackageInfo(name, 0);
                return name;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return null;
    }
}
