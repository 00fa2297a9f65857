package wi;

/** Value returned by a lookup. */
public class d_2 {
}
