package cameraimpl;

/** Camera control state: the repeating request, the mode flag and the active flags. */
public class CameraControls {
    public final Repeating repeating = new Repeating();
    public final ModeFlag modeFlag = new ModeFlag();
    public boolean sessionActive;
    public boolean active;
    public boolean torchEnabled;

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Drops the pending request and the torch. */
    public void resetState() {
        repeating.pending = null;
        torchEnabled = false;
    }

    /** The repeating request waiting to be issued. */
    public static class Repeating {
        public Object pending;
    }
}
