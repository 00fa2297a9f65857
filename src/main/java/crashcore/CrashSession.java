package crashcore;

import java.util.concurrent.atomic.AtomicInteger;

/** On-demand exception session: its controller and counters. */
public final class CrashSession {
    public final CrashController controller;
    public final Counters counters = new Counters();

    public CrashSession(CrashController controller) {
        this.controller = controller;
    }

    /** Recorded and dropped exception counts. */
    public static final class Counters {
        public final AtomicInteger recorded = new AtomicInteger();
        public final AtomicInteger dropped = new AtomicInteger();
    }
}
