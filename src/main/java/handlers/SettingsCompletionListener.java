package handlers;

/** Replies once the task completes; see L.x_2. */
public class SettingsCompletionListener extends L.x_2 {
    public SettingsCompletionListener(Object reply, Object plugin, int kind) {
        super(reply, plugin, kind);
    }
}
