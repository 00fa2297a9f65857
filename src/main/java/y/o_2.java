package y;

import java.util.concurrent.Executor;

/** Stand-in for the camera device's Camera2 control: its executor and the session config updates made. */
public class o_2 {
    public final Executor c;
    public int sessionUpdates;

    public o_2(Executor c) {
        this.c = c;
    }
}
