package F;

/** Use case base. */
public class F0_2 {
}
