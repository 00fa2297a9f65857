package media;

/** A decoded video frame sent to the player listeners. */
public class Frame {
}
