package app.tasks2;

import android.net.Uri;

/** Still capture use case: its defaults and output results. */
public final class StillCapture {
    public static final Defaults DEFAULTS = new Defaults();

    private StillCapture() {
    }

    public static final class Defaults {
    }

    /** Results of a saved capture. */
    public static final class OutputResults {
        public final Uri savedUri;

        public OutputResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }
}
