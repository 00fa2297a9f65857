package x3;

import android.util.Log;
import channels.ChannelMessage;
import java.util.ArrayList;

/** Error reply: a pigeon error gives [code, message, details], any other throwable its class, text and cause. */
public final class ErrorConverter {
    private ErrorConverter() {}

    public static ArrayList<Object> wrapError(Throwable error) {
        if (error instanceof ChannelMessage) {
            return new ArrayList<>(((ChannelMessage) error).toList());
        }
        ArrayList<Object> list = new ArrayList<>(3);
        list.add(error.getClass().getSimpleName());
        list.add(error.toString());
        list.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return list;
    }
}
