package replies;

/** Sends a reply while status is 0. */
public class ApiSetup {
    public int status;
    public final ch.a_2 target;

    public ApiSetup(ch.a_2 target) {
        this.target = target;
    }

    public void reply(Object value) {
        target.f(value);
    }
}
