package u3;

/** Player passed to its listeners. */
public class r_2 {
}
