/*
 * Capture request option whose id is built from the CaptureRequest key name and whose token is the
 * key itself; equality and hashing use only the id.
 */
package x;

import android.hardware.camera2.CaptureRequest;
import java.util.Objects;

/** Capture request option: id from the key's name, token is the key. */
public final class a_2 {
    public final String id;
    public final Object token;

    private a_2(String id, Object token) {
        this.id = id;
        this.token = token;
    }

    public static a_2 U(CaptureRequest.Key<?> key) {
        return new a_2("camera2.captureRequest.option." + key.getName(), key);
    }

    @Override
    public boolean equals(Object o) {
        // Options made from keys with the same name are equal even when the key objects differ.
        return o instanceof a_2 && ((a_2) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
