package lh;

import java.util.ArrayList;

/** Error list for a failed lookup: [class name, message, details]. */
public final class h_2 {
    private h_2() {
    }

    public static ArrayList<Object> b(Throwable error) {
        ArrayList<Object> out = new ArrayList<>();
        out.add(error.getClass().getSimpleName());
        out.add(error.toString());
        out.add("Cause: " + error.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(error));
        return out;
    }
}
