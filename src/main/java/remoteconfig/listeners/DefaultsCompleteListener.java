package remoteconfig.listeners;

/** Replies once the task completes; see L.x_2. */
public class DefaultsCompleteListener extends L.x_2 {
    public DefaultsCompleteListener(Object reply, Object plugin, int kind) {
        super(reply, plugin, kind);
    }
}
