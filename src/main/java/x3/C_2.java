/*
 * Holds the device's SDK level, read from Build.VERSION.SDK_INT when the class loads.
 */
package x3;

/** Platform constants. */
public final class C_2 {
    private C_2() {}

    public static final int a_6 = android.os.Build.VERSION.SDK_INT;
}
