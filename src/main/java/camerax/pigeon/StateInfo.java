package camerax.pigeon;

/** A player state flag. */
public class StateInfo {
    public final boolean flag;

    public StateInfo(boolean flag) {
        this.flag = flag;
    }
}
