package y;

import java.util.concurrent.Executor;

/** Stand-in for the camera device's focus-metering control: its executor and the precaptures triggered. */
public class w0_2 {
    public final Executor b;
    public int precaptures;

    public w0_2(Executor b) {
        this.b = b;
    }
}
