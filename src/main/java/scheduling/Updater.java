package scheduling;

/** Runs its action on update(); pending marks an update that was asked for. */
public class Updater {
    public final Runnable action;
    public boolean pending;

    public Updater(Runnable action) {
        this.action = action;
    }

    public void update() {
        pending = false;
        action.run();
    }
}
