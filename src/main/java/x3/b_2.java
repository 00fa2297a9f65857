package x3;

import android.util.Log;
import java.util.ArrayList;

/** Error reply: a pigeon error gives [code, message, details], any other throwable its class, text and cause. */
public final class b_2 {
    private b_2() {}

    public static ArrayList<Object> I(Throwable error) {
        if (error instanceof channels.ChannelMessage) {
            return new ArrayList<>(((channels.ChannelMessage) error).toList());
        }
        ArrayList<Object> list = new ArrayList<>(3);
        list.add(error.getClass().getSimpleName());
        list.add(error.toString());
        list.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return list;
    }
}
