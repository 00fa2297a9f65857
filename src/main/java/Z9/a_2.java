package Z9;

import android.os.Bundle;

/** Receives analytics events as bundles. */
public interface a_2 {
    void p(Bundle bundle);
}
