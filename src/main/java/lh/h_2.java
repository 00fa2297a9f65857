package lh;

import java.util.ArrayList;
import x3.ErrorConverter;

/** Error list for a failed lookup: the error reply of ErrorConverter.wrapError. */
public final class h_2 {
    private h_2() {
    }

    public static ArrayList<Object> b(Throwable error) {
        return ErrorConverter.wrapError(error);
    }
}
