package playback;

/** Player core stand-in handed to the recorder callback. */
public class Player {
}
