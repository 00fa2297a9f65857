package passkeys;

import android.app.Activity;
import android.os.CancellationSignal;

/** A passkey call in progress: its host and cancellation signal. */
public class PendingRequest {
    public final Host host;
    public CancellationSignal cancellationSignal;

    public PendingRequest(Host host) {
        this.host = host;
    }

    /** Holds the current activity. */
    public static class Host {
        public Activity activity;
    }
}
