package lh;

import java.util.ArrayList;

/** Error list for a failed lookup: the error reply of x3.b_2.I. */
public final class h_2 {
    private h_2() {
    }

    public static ArrayList<Object> b(Throwable error) {
        return x3.b_2.I(error);
    }
}
