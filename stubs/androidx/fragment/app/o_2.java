// Stand-in for androidx.fragment's FragmentActivity.
package androidx.fragment.app;

public class o_2 extends android.app.Activity {
}
