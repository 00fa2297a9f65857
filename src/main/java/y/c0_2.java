package y;

/** Capture session: lock, state, config and the configs resubmitted. */
public class c0_2 {
    public final Object a = new Object();
    public a_2 j = a_2.UNINITIALIZED;
    public Object f;
    public final java.util.List<Object> submitted = new java.util.ArrayList<>();

    /** Submits the session config again. */
    public void q(Object config) {
        submitted.add(config);
    }

    public enum a_2 { UNINITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }
}
