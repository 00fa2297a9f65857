package G7;

/** Settings handed to a sink. */
public class h_2 {
}
