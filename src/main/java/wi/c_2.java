package wi;

/** Argument of a lookup. */
public class c_2 {
}
