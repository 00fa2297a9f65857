package u;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** Package lookups. */
public final class j_2 {
    private j_2() {
    }

    /**
     * First package that offers the Custom Tabs service, or null. Unless ignoreDefault, the
     * default handler of http links is tried before the given packages.
     */
    public static String a(Context context, List<String> packages, boolean ignoreDefault) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        ResolveInfo browser = ignoreDefault ? null : pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
        if (browser != null) {
            names.add(browser.activityInfo.packageName);
        }
        names.addAll(packages);
        Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String name : names) {
            if (pm.resolveService(service.setPackage(name), 0) != null) {
                return name;
            }
        }
        return null;
    }
}
