package player;

/** Arguments of a player message. */
public class MessageArgs {
}
