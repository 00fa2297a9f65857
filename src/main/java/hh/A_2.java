package hh;

/** Pigeon error triple under its generated name. */
public class A_2 extends channels.ChannelMessage {
    public A_2(String code, String message, Object details) {
        super(code, message, details);
    }
}
