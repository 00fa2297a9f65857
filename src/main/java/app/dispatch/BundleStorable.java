package app.dispatch;

import android.os.Bundle;

/** A value that can be rebuilt from a Bundle by its Creator. */
public interface BundleStorable {
    interface Creator {
        BundleStorable fromBundle(Bundle bundle);
    }
}
