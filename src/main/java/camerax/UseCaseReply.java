package camerax;

/** Holds the callback a UseCase pigeon_newInstance reply reports to. */
public class UseCaseReply {
    public final Object callback;

    public UseCaseReply(Object callback) {
        this.callback = callback;
    }
}
