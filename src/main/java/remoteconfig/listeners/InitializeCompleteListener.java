package remoteconfig.listeners;

/** Replies once the task completes; see L.x_2. */
public class InitializeCompleteListener extends L.x_2 {
    public InitializeCompleteListener(Object reply, Object plugin, int kind) {
        super(reply, plugin, kind);
    }
}
