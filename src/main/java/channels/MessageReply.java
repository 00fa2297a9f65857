package channels;

/** Reply to a channel message. */
public interface MessageReply extends messaging.MessageReply {}
