package capture;

import java.util.LinkedHashSet;
import java.util.Set;

/** Open and closing capture sessions; sessions is the closing set under its other name. */
public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<CaptureSession> openSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> closingSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> sessions = closingSessions;
}
