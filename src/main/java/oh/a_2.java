package oh;

import java.util.ArrayList;

/** Error list: [class name, toString, cause and stack trace]. */
public final class a_2 {
    private a_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return lh.h_2.b(error);
    }
}
