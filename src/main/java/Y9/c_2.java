package Y9;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the crash-reporting native component once it is available. */
public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
