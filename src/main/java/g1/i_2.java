package g1;

/** Transfer function on doubles. */
public interface i_2 {
    double k(double x);
}
