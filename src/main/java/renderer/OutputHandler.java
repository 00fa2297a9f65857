package renderer;

import camerax.pigeon.PlayerCore;

/** Renderer output handler that reports to its host. */
public final class OutputHandler {
    public final PlayerCore.Callbacks host;

    public OutputHandler(PlayerCore.Callbacks host) {
        this.host = host;
    }
}
