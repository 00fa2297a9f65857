package sessions;

import capture.CaptureSession;

/** A queued step of a capture session; kind 2 continues its close. */
public final class SessionTask implements Runnable {
    public final CaptureSession session;
    public final int kind;

    public SessionTask(CaptureSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) session.closeQueued();
    }
}
