package utils;

import java.util.List;

/** Helpers for host messages. */
public final class PigeonUtils {
    private PigeonUtils() {}

    /** Adds the message sent under id to the outputs. */
    public static void addAll(long id, host.Message message, List<host.Message> outputs) {
        outputs.add(message);
    }
}
