package Ba;

/** Key event channel reply holder: D is the responder told whether the event was handled. */
public class z_2 {
    public final Object D;

    public z_2(Object D) {
        this.D = D;
    }
}
