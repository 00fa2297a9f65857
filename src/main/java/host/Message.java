package host;

/** A host event message. */
public class Message {
    public Object payload;
}
