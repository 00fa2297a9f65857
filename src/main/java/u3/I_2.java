package u3;

/** Payload passed to listeners unchanged. */
public class I_2 {
}
