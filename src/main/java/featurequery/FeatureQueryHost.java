package featurequery;

import android.content.Context;

/** Holds the context whose package is queried. */
public class FeatureQueryHost {
    public final Context context;

    public FeatureQueryHost(Context context) {
        this.context = context;
    }
}
