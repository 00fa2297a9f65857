package video;

/** A video size change, delivered to player listeners as event 25. */
public class Event extends B3.I0_2 {
    public Event(int e) {
        this.e = e;
    }
}
