package receivers;

/** A receiver that can be switched active. */
public class Receiver {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
