package V7;

import android.os.IInterface;

/** Account accessor binder interface. */
public interface j_2 extends IInterface {
  final class a_2 {
    /** Transaction code of the accessor's account call. */
    public static int g = 2;
  }
}
